/*
 * Wraps each screen's layout, binds its views with ButterKnife and applies the stored language
 * before the activity's context is attached. onCreate calls the overridden setContentView, which
 * inflates getLayoutId() either on its own or inside the container_activity_with_banner layout. It
 * then registers the banner receiver, binds views, sets up the toolbar and label, and calls
 * setupViews and then initScreen. The receiver built in the constructor later adds or removes the
 * banner wrapper in place, following the banner manager's showBanner(). onDestroy unregisters that
 * same receiver and releases the bindings.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.BaseFragmentEventListener;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.fragments.BaseFragment;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

/**
 * Also serves as the host for fragment events such as back, launching screens and opening
 * fragments, so fragments can drive navigation through their activity.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseFragmentEventListener {

    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Registered in onCreate and unregistered in onDestroy only when isBannerSupported() is true,
     * and the same instance must be passed to both calls.
     */
    private BroadcastReceiver mBroadcast;
    /**
     * Toolbar, title and coordinator are nullable because a subclass layout may lack these ids,
     * and they stay null until ButterKnife.bind runs in onCreate.
     */
    @Nullable
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @Nullable
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @Nullable
    @BindView(R.id.coordinator)
    public View coordinator;
    private Unbinder unbinder;

    public BaseActivity() {
        // Rewraps the already inflated screen rather than recreating the activity, so the screen's
        // views and their state are kept when the banner appears or disappears.
        mBroadcast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean showBanner = App.getApp().getBannerManager().showBanner();
                Logger.d(BaseActivity.class.getSimpleName(), "banner broadcast received = " + showBanner);
                View bannerView = findViewById(R.id.bannerView);
                if (showBanner) {
                    if (bannerView == null) {
                        ViewGroup contentView = findViewById(android.R.id.content);
                        // Acts only when the content frame holds exactly one child, the screen
                        // root; with any other count the layout is left unchanged.
                        if (contentView != null && contentView.getChildCount() == 1) {
                            View view = contentView.getChildAt(0);
                            // The screen view must be detached from the content frame before
                            // addBannerView re-adds it, because a view that still has a parent
                            // cannot be added to another one.
                            contentView.removeAllViews();
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            if (inflater != null) {
                                addBannerView(inflater, view);
                            }
                        }
                    } else {
                        // A banner is already present, so only its displayed info is refreshed.
                        App.getApp().getBannerManager().setInfoToBannerView(BaseActivity.this, bannerView);
                    }
                } else {
                    if (bannerView != null) {
                        ViewGroup contentView = findViewById(android.R.id.content);
                        // Unwrapping expects the content root to be the banner LinearLayout, with
                        // the banner at index 0 and the screen at index 1, as addBannerView builds
                        // it; any other child count leaves the layout alone.
                        if (contentView != null && contentView.getChildCount() == 1) {
                            LinearLayout linearLayout = (LinearLayout) contentView.getChildAt(0);
                            if (linearLayout.getChildCount() == 2) {
                                View view = linearLayout.getChildAt(1);
                                // Detaches the screen view from the banner container before moving
                                // it back directly under the content frame at full size.
                                linearLayout.removeAllViews();
                                contentView.removeAllViews();
                                contentView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Inflates the banner container with no parent, fills in the banner, and appends the screen
     * view after it at full width and height.
     */
    private void addBannerView(LayoutInflater inflater, View view) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.container_activity_with_banner, null);
        View bannerView = layout.findViewById(R.id.bannerView);
        App.getApp().getBannerManager().setInfoToBannerView(this, bannerView);
        layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Calls the superclass setContentView directly, because this class's override ignores its
        // argument and would inflate the layout again.
        super.setContentView(layout);
    }

    /**
     * A layout id of -1 means the subclass supplies no layout, so no content view is set at all.
     */
    private void loadDefaultContentView() {
        int layoutResId = getLayoutId();
        if (layoutResId != -1) {
            super.setContentView(layoutResId);
        }
    }

    /**
     * Reads the label declared for this activity's component from the package manager and puts it
     * in the custom title view; an empty label leaves the title untouched.
     */
    private void setLabel() {
        try {
            PackageManager packageManager = getPackageManager();
            String label = packageManager.getActivityInfo(getComponentName(), 0)
                    .loadLabel(packageManager).toString();
            if (!TextUtils.isEmpty(label)) {
                setToolbarTitle(label);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setWhiteToolbar() {
        // Colors the app's entry in the recents screen with R.color.cardview_dark_background,
        // passing no label and no icon.
        int white = ContextCompat.getColor(this, R.color.cardview_dark_background);
        ActivityManager.TaskDescription tskDesc = new ActivityManager.TaskDescription(null, null, white);
        setTaskDescription(tskDesc);
    }

    /**
     * Runs before super so the context being attached already resolves resources in the stored
     * "sp_language" value. For example, "de" becomes Locale("de"), which is also set as the
     * process-wide default locale.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getApp());
        String lang = prefs.getString("sp_language", AppUtils.getDefaultLanguage());

        if (lang != null) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = newBase.getResources().getConfiguration();
            config.locale = locale;
            newBase.getResources().updateConfiguration(config,
                    newBase.getResources().getDisplayMetrics());
        }
        super.attachBaseContext(newBase);
    }

    /**
     * Shows an indefinite snackbar with an action; it is shown again when swiped away.
     *
     * @param messageRes    string message resource
     * @param actionLabel   string action resource
     * @param retryListener retry click listener
     */
    public void showSnackbarWithAction(@StringRes int messageRes, @StringRes int actionLabel, View.OnClickListener retryListener) {
        // Without a coordinator view in the layout, nothing is shown.
        if (coordinator != null) {
            Snackbar snackbar = Snackbar.make(coordinator, messageRes, Snackbar.LENGTH_INDEFINITE)
                    .setAction(actionLabel, retryListener);
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // Only a swipe brings the snackbar back, through a fresh call with the same
                    // arguments. Dismissal by the action button or by another snackbar ends it.
                    if (event == DISMISS_EVENT_SWIPE)
                        showSnackbarWithAction(messageRes, actionLabel, retryListener);
                }
            });
            snackbar.show();
        }
    }

    /**
     * @param message message
     */
    public void showLongSnackbar(@NonNull String message) {
        if (coordinator != null) {
            Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * @param message message
     */
    public void showShortSnackbar(@NonNull String message) {
        if (coordinator != null) {
            Snackbar.make(coordinator, message, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void goBack() {
        // Calls the AppCompatActivity implementation directly, so any onBackPressed override in a
        // subclass is skipped.
        super.onBackPressed();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void launchActivity(Class intentClass, boolean forResult) {
        try {
            startActivity(new Intent(this, intentClass));
            // The slide-in transition is used only when the target is a DrawerBaseViewActivity or
            // one of its subclasses.
            if (DrawerBaseViewActivity.class.isAssignableFrom(intentClass)) {
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            if (forResult) {
                finish();
            }
        } catch (ActivityNotFoundException e) {
            // If the target cannot be started, a toast is shown unless this activity is already
            // finishing, and the activity is finished either way.
            if (!isFinishing()) App.getApp().showToast(getString(R.string.error_launch_screen));
            finish();
        }
    }

    @Override
    public void launchIntent(Intent intent, boolean forResult) {
        try {
            startActivity(intent);
            if (forResult) {
                finish();
            }
        } catch (Exception e) {
            // Any failure is only logged, and this activity stays open even when forResult is
            // true.
            Logger.e(TAG, "launchIntent: ", e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is ignored, because the override builds the layout from getLayoutId(). This
        // call must come before ButterKnife.bind so the ids can be found.
        setContentView(null);
        if (isBannerSupported()) {
            App.getApp().getBannerManager().registerBroadcast(this, mBroadcast);
        }
        // Clearing both window transitions turns off the enter and exit animations for this
        // activity.
        getWindow().setEnterTransition(null);
        getWindow().setExitTransition(null);

        unbinder = ButterKnife.bind(this);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar();
            setLabel();
        }
        // Subclass hooks run only after views are bound: setupViews first, then initScreen.
        setupViews();
        initScreen(savedInstanceState);
        setWhiteToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only under the same isBannerSupported() condition that registration used.
        if (isBannerSupported()) {
            App.getApp().getBannerManager().unregisterBroadcast(this, mBroadcast);
        }
        try {
            // Any exception from unbinding is swallowed, so a destroy with no usable unbinder does
            // not crash.
            unbinder.unbind();
            unbinder = null;
        } catch (Exception ignored) {

        }
    }

    @Override
    public void openFragment(@NonNull BaseFragment fragment, boolean addToBackStack) {
        // Replaces whatever is in fragment_container. getTagName() serves as both the back-stack
        // entry name and the fragment tag. Because commit() is used, a call after the state is
        // saved throws IllegalStateException.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getTagName());
        }
        transaction.replace(R.id.fragment_container, fragment, fragment.getTagName())
                .commit();
    }

    @Override
    public void setContentView(View view) {
        if (isBannerSupported()) {
            if (App.getApp().getBannerManager().showBanner()) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater == null || getLayoutId() == -1) {
                    loadDefaultContentView();
                } else {
                    View childView = inflater.inflate(getLayoutId(), null);
                    addBannerView(inflater, childView);
                }
            } else {
                loadDefaultContentView();
            }
        } else {
            loadDefaultContentView();
        }
    }

    @Override
    public void setTitle(String title) {
        setToolbarTitle(title);
    }

    public void setToolbarTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    public void setToolbarTitle(@StringRes int title) {
        setToolbarTitle(getString(title));
    }

    public boolean isBannerSupported() {
        // Banner handling is off for BuyNowActivity; subclasses may override this to turn it off
        // too.
        return !(this instanceof BuyNowActivity);
    }

    /**
     * Empty hook that runs after binding and before initScreen.
     */
    public void setupViews() {

    }

    /**
     * Return -1 when the screen has no layout to inflate.
     */
    public abstract int getLayoutId();

    /**
     * Called near the end of onCreate, after views are bound and setupViews has run.
     */
    public abstract void initScreen(@Nullable Bundle savedInstanceState);
}
