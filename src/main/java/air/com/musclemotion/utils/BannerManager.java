/*
 * Keeps one optional banner (active flag, text, link) for the screens, restoring it from
 * preferences as Gson JSON when built and writing it back whenever setBannerInfo replaces it.
 * loadBannerInfo attaches a DataListener to the database node; each snapshot goes into a reactive
 * chain that does its work on the io scheduler and finishes on the main thread.
 * notifyBannerInfoUpdated sends ACTION_BANNER_UPDATED inside the app, and screens subscribed
 * through registerBroadcast can then call showBanner and setInfoToBannerView. The in-memory
 * bannerData is the state all of these share.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import app.actions.BannerDataSubscriber;
import app.actions.BannerErrorConsumer;
import app.actions.BannerRefreshConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the banner shown above the old screens: its info comes from the realtime database node
 * "banner", is kept in the preferences, and every change is broadcast to the open screens.
 */
public class BannerManager {

    private static final String TAG = BannerManager.class.getSimpleName();
    /**
     * Action of the in-app broadcast: notifyBannerInfoUpdated sends it, and registerBroadcast
     * filters on it.
     */
    public static final String ACTION_BANNER_UPDATED = "air.com.musclemotion.action.BANNER_UPDATED";
    /**
     * Serves both as the database path and as the tag that marks the banner's TextView inside the
     * container.
     */
    private static final String BANNER_NODE = "banner";
    private static final String PREF_BANNER_INFO = "banner_info";

    /**
     * May be null; the banner then lives only in memory and is lost with the manager.
     */
    private final SharedPreferences preferences;
    /**
     * Stays null until the preferences hold saved JSON or setBannerInfo is called.
     */
    private BannerData bannerData;

    public BannerManager(SharedPreferences preferences) {
        this.preferences = preferences;
        String json = preferences == null ? null : preferences.getString(PREF_BANNER_INFO, null);
        if (json != null) {
            // Gson fills active, text and url by their field names.
            bannerData = new Gson().fromJson(json, BannerData.class);
        }
    }

    public void loadBannerInfo() {
        // Each call registers one more listener that fires on every change of the node, so
        // repeated calls add up.
        FirebaseDatabase.getInstance().getReference(BANNER_NODE).addValueEventListener(new DataListener(this));
    }

    public boolean showBanner() {
        // Needs all three conditions; for example, active true with text "" gives false.
        return bannerData != null && bannerData.active && !TextUtils.isEmpty(bannerData.text);
    }

    /**
     * Fills the banner container with the banner text; a click on it opens the banner's link.
     */
    public void setInfoToBannerView(Activity activity, View bannerView) {
        if (bannerView == null || bannerData == null) {
            return;
        }
        // findViewWithTag also checks bannerView itself, and a tagged TextView added earlier is
        // reused, so repeated calls add no second view.
        TextView textView = bannerView.findViewWithTag(BANNER_NODE);
        // When the container is not a ViewGroup and holds no tagged TextView, nothing is filled.
        if (textView == null && bannerView instanceof ViewGroup) {
            textView = new TextView(activity);
            textView.setTag(BANNER_NODE);
            ((ViewGroup) bannerView).addView(textView);
        }
        if (textView != null) {
            textView.setText(bannerData.text);
            // The link is read when the click happens, so a later update changes where the click
            // goes.
            textView.setOnClickListener(view -> openBannerLink(activity));
        }
    }

    public void registerBroadcast(Context context, BroadcastReceiver receiver) {
        Broadcaster.registerReceiver(context, receiver, ACTION_BANNER_UPDATED);
    }

    public void unregisterBroadcast(Context context, BroadcastReceiver receiver) {
        Broadcaster.unregisterReceiver(context, receiver);
    }

    /**
     * A null data clears the field and, through putString with null, removes the saved key.
     */
    public static void setBannerInfo(BannerManager manager, BannerData data) {
        manager.bannerData = data;
        if (manager.preferences != null) {
            // apply writes the preferences asynchronously; the in-memory field is already updated.
            manager.preferences.edit()
                    .putString(PREF_BANNER_INFO, data == null ? null : new Gson().toJson(data))
                    .apply();
        }
    }

    public static void notifyBannerInfoUpdated(BannerManager manager) {
        App app = App.getApp();
        if (app != null) {
            // setPackage limits delivery to this app's own receivers.
            app.sendBroadcast(new Intent(ACTION_BANNER_UPDATED).setPackage(app.getPackageName()));
        }
    }

    private void openBannerLink(Activity activity) {
        // The field is read once, so the check and the launch see the same data.
        BannerData data = bannerData;
        if (data == null || TextUtils.isEmpty(data.url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.url)));
        } catch (Exception e) {
            Logger.e(TAG, "openBannerLink", e);
        }
    }

    /**
     * Listens to the banner node; each value is stored off the main thread, then broadcast.
     */
    public static class DataListener implements ValueEventListener {
        /**
         * Public, and the listener itself is handed to the reactive steps built in onDataChange.
         */
        public final BannerManager manager;

        public DataListener(BannerManager manager) {
            this.manager = manager;
        }

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // Failures in the chain go to the shared BannerErrorConsumer, not to the stream's
            // default error handler.
            Observable.create(new BannerDataSubscriber(this, snapshot))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BannerRefreshConsumer(this), BannerErrorConsumer.instance);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            Logger.e(TAG, "onCancelled", error.toException());
        }
    }

    /**
     * A plain field holder that Gson writes to and reads from the preferences.
     */
    public static class BannerData {
        public boolean active;
        public String text;
        public String url;

        public BannerData() {
        }
    }
}
