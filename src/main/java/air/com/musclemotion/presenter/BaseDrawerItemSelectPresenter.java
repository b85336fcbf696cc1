/*
 * Base presenter for screens with a navigation drawer; it turns a selected drawer item into a
 * logged menu event and a navigation. Guest and premium checks from App decide whether a screen
 * opens or a limit dialog appears. Limit dialogs need the context to be an Activity. Invite builds
 * a plain-text share chooser from the invite link provider, and several items open WebViewActivity
 * with string resources. trackSection lets subclasses log a section through the same logMenuEvent
 * path.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.entities.FollowInviteLinks;
import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.presenter.IDrawerBasePA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;
import air.com.musclemotion.model.TrackEvent;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.AppsFlyerHelper;
import air.com.musclemotion.view.activities.FavoritesActivity;
import air.com.musclemotion.view.activities.MuscularAnatomyActivity;
import air.com.musclemotion.view.activities.MyDownloadsActivity;
import air.com.musclemotion.view.activities.MyFoldersActivity;
import air.com.musclemotion.view.activities.NewPopularScreenActivity;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.activities.PositiveExperienceActivity;
import air.com.musclemotion.view.activities.ProfileActivity;
import air.com.musclemotion.view.activities.SkeletalScreenActivity;
import air.com.musclemotion.view.activities.WebViewActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Each screen which process drawer item selection should override IDrawerBaseVA and
 * provide implementation for this Base Presenter
 * @param <T> ------> extends IDrawerBaseVA , M - extends IDrawerBaseMA
 */
public abstract class BaseDrawerItemSelectPresenter<T extends IDrawerBaseVA, M extends IDrawerBaseMA>
        extends PullToRefreshPresenter<T, M> implements IDrawerBasePA.VA {

    public BaseDrawerItemSelectPresenter(@NotNull T view) {
        super(view);
    }

    /**
     * Dialogs need an Activity. Any other kind of Context gives null, and the callers then skip
     * showing the dialog.
     */
    @Nullable
    public Activity getHostActivity() {
        Context context = getContext();

        if (context instanceof  Activity) {
            return ((Activity)context);
        }

        return null;
    }

    /**
     * Logs the opened section like the other menu items.
     */
    public void trackSection(String section) {
        logMenuEvent(section);
    }

    @Override
    public void onDrawerItemSelected(DrawerItem item) {
        // Without a view or context, the selection is dropped before any logging.
        if(getView() == null || getContext() == null){
            return;
        }
        // There is no default branch, so an id not listed here does nothing and logs nothing.
        switch (item.getId()) {
            case Constants.DRAWER_FAVORITES:
                // Guests get a limit dialog and no menu event is logged; other users are logged
                // and then navigated.
                if(App.getApp().isGuest()) {
                    if (getHostActivity() != null) {
                        new AppDialogBuilder().showGuestLimitDialog(getHostActivity());
                    }
                } else {
                    logMenuEvent("my_favorites");
                    getView().launchActivity(FavoritesActivity.class, false);
                }
                break;

            case Constants.DRAWER_MUSCULAR_ANATOMY:
                logMenuEvent("muscular");
                getView().launchActivity(MuscularAnatomyActivity.class, false);
                // The AppsFlyer screen event is sent after the launch request, using the same
                // context.
                AppsFlyerHelper
                        .getAppsFlyerHelper()
                        .trackScreen(getContext(), TrackEvent.MuscleChapterClick);
                break;

            case Constants.DRAWER_KINESIOLOGY_SKELETAL:
                logMenuEvent("skeletal");
                getView().launchActivity(SkeletalScreenActivity.class, false);
                AppsFlyerHelper
                        .getAppsFlyerHelper()
                        .trackScreen(getContext(), TrackEvent.SkeletonChapterClick);
                break;

            case Constants.DRAWER_MY_DOWNLOADS:
                // Only premium users open downloads; everyone else sees the download limit dialog.
                if (App.getApp().isPremium()){
                    logMenuEvent("my_downloads");
                    getView().launchActivity(MyDownloadsActivity.class, false);
                } else {
                    if (getHostActivity() != null) {
                        new AppDialogBuilder().showDownloadLimitDialog(getHostActivity());
                    }
                }
                break;

            case Constants.DRAWER_MY_FOLDERS:
                if (App.getApp().isGuest()) {

                    if (getHostActivity() != null) {
                        new AppDialogBuilder().showGuestLimitDialog(getHostActivity());
                    }
                } else {
                    logMenuEvent("my_folders");
                    getView().launchActivity(MyFoldersActivity.class, false);
                }
                break;

            case Constants.DRAWER_INVITE_FRIENDS:
                logMenuEvent("invite_friends");

                // Every failure while building or starting the share is swallowed, so the chooser
                // just does not appear.
                try {
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, App.getApp().getString(R.string.app_name));

                    FollowInviteLinks followInviteLinks = App.getApp()
                            .getPositiveExperienceProvider().getInviteLinks();

                    // The fixed link is used unless the provider returns links with a non-empty
                    // invite.
                    String url = "invite-link.example";

                    // TextUtils.isEmpty covers both null and "", so either keeps the fixed link.
                    if (followInviteLinks != null
                            && !TextUtils.isEmpty(followInviteLinks.getInvite())) {
                        url = followInviteLinks.getInvite();
                    }

                    if (url != null) {
                        Resources resources = App.getApp().getResources();
                        String message = resources.getString(R.string.invite_message,
                                resources.getString(R.string.app_name));

                        // The message and url are joined directly with no separator, so any
                        // spacing must come from the invite_message string.
                        intent.putExtra(Intent.EXTRA_TEXT, message + url);

                        if (getContext() != null) {
                            // A chooser wraps the send intent so the user can pick the sharing
                            // app; it is started from the presenter's context, not through the
                            // view.
                            getContext().startActivity(
                                    Intent.createChooser(
                                            intent,
                                            App.getApp().getString(R.string.choose)
                                    )
                            );
                        }
                    }
                } catch (Exception ignored) {
                }

                break;

            case Constants.DRAWER_PRICING:
                logMenuEvent("pricing");
                getView().launchIntent(
                        PaymentActivity.prepareIntent(getContext()),
                        false);
                break;

            case Constants.DRAWER_NEW:
                logMenuEvent("new_popular");
                getView().launchActivity(NewPopularScreenActivity.class, false);
                break;

            case 816:
                logMenuEvent("profile");
                getView().launchActivity(ProfileActivity.class, false);
                break;

            case Constants.DRAWER_RATE_US:
                logMenuEvent("rate_us");
                getView().launchIntent(
                        PositiveExperienceActivity
                                .prepareRatingIntent(getContext(), true),
                        false);
                break;

            case Constants.DRAWER_ABOUT:
                logMenuEvent("about_us");
                // Each web-page item passes two string resources from the context plus a fixed key
                // to WebViewActivity's intent builder.
                getView().launchIntent(
                        WebViewActivity.Companion.prepareIntent(getContext(),
                                getContext().getString(R.string.about_value),
                                getContext().getString(R.string.drawer_about), "about_us"),
                        false);
                break;

            case Constants.DRAWER_TERMS:
                logMenuEvent("terms_conditions");
                getView().launchIntent(
                        WebViewActivity.Companion.prepareIntent(getContext(),
                                getContext().getString(R.string.terms_value),
                                getContext().getString(R.string.drawer_terms), "terms_of_use"),
                        false);
                break;

            case Constants.DRAWER_MORE_APPS:
                logMenuEvent("more_apps");
                getView().launchIntent(
                        WebViewActivity.Companion.prepareIntent(getContext(),
                                getContext().getString(R.string.more_apps_value),
                                getContext().getString(R.string.more_apps), "more_apps"),
                        false);
                break;

            // Logout only logs and asks the view for a confirmation dialog; it is the last case,
            // so no break is needed.
            case Constants.DRAWER_LOGOUT:
                logMenuEvent("log_out");
                getView().showLogoutDialog();
        }
    }
}
