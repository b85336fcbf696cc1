/*
 * Sets up the application process and holds the state and helpers that the rest of the app shares.
 * onCreate runs a fixed order of steps: Hilt injection in super.onCreate, Firebase, a global
 * RxJava error handler, Realm, the language override, the Dagger component that fills the manager
 * fields, the analytics SDKs, remote config, lifecycle listeners, data precaching, billing and
 * Mixpanel. Its last step replays analytics views that were saved in SharedPreferences. Each time
 * the app returns to the foreground, it asks the server whether a signed-in user is still paid,
 * and forces a logout through the login screen when a locally premium user is not. The static
 * logging methods reach Firebase and Mixpanel through the single instance, so they depend on
 * onCreate having assigned its clients.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.analytics.MixpanelManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.di.DaggerAppComponent;
import air.com.musclemotion.entities.DataFromServerPrecache;
import air.com.musclemotion.entities.ExerciseView;
import air.com.musclemotion.entities.PaidStatus;
import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.TheoryVideoView;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.model.DrawerModel;
import air.com.musclemotion.network.NetModule;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppLifeCycleObserver;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.BannerManager;
import air.com.musclemotion.utils.LifecycleHandler;
import air.com.musclemotion.utils.LoadControlPolicyManager;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;
import air.com.musclemotion.utils.SurfaceDataManager;
import air.com.musclemotion.view.activities.HomeScreenActivity;
import air.com.musclemotion.view.activities.LoginActivity;
import air.com.musclemotion.view.activities.StartSplashActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmModel;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Hilt generates Hilt_App on top of MultiDexApplication. Implementing Configuration.Provider lets
 * WorkManager take its configuration, including the worker factory, from this class.
 */
@HiltAndroidApp(MultiDexApplication.class)
public class App extends Hilt_App implements androidx.work.Configuration.Provider {

    /**
     * Assigned in onCreate. The static Firebase logging methods reach it through getApp(), so they
     * need onCreate to have run past that assignment.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Assigned near the end of onCreate. trackMixpanelEvent, identifyUser, resetMixpanel and
     * setMixpanelSuperProperties all dereference it, so each of them requires onCreate to have
     * reached that line.
     */
    private MixpanelAPI mixpanel;

    /**
     * Static, so screens can reach the precache without holding the App instance. It is created
     * once in onCreate from the Dagger component, and restartFromSplashScreen clears its
     * subscriptions.
     */
    public static DataFromServerPrecache dataFromServerPrecache;

    /**
     * Captured before any English override is applied, so it keeps the device's own language even
     * when the app forces English.
     */
    private String defaultDeviceLanguage;
    /**
     * Holds the subscriptions for the server user check, the server logout and the database wipe
     * that this class starts.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * Built in onCreate before any step that needs the managers, and exposed through
     * getAppComponent.
     */
    private AppComponent appComponent;

    // Filled by the old Dagger graph (appComponent.inject), which the old screens use.
    public ContentApiManager contentApiManager;


    public AuthApiManager authApiManager;

    public BannerManager bannerManager;

    /**
     * Hilt fills this during super.onCreate, which comes before every read of it inside onCreate.
     */
    @Inject
    public SharedPreferences sharedPreferences;

    public NetworkConnectionManager networkConnectionManager;

    public PositiveExperienceProvider positiveExperienceProvider;

    // Filled by Hilt before onCreate runs, for the current version's code.
    @Inject
    public Logger logger;

    @Inject
    public MixpanelManager mixpanelManager;

    @Inject
    public HiltWorkerFactory workerFactory;

    /**
     * Set to this as the second step of onCreate. getApp returns it, so it is null until the
     * Application has been created.
     */
    public static App app;

    /**
     * When the remote config fetch started, and whether it has been fetched and activated: the
     * splash screen waits on both.
     */
    public static long timeStartReceivingRemoteConfigs;

    /**
     * Written from the fetchAndActivate completion listener. It is volatile so that a thread
     * polling isRemoteConfigReceivedAndActivated sees the write. It stays false while the fetch is
     * pending and also when the fetch fails.
     */
    private static volatile boolean remoteConfigReceivedAndActivated;

    public static boolean isRemoteConfigReceivedAndActivated() {
        return remoteConfigReceivedAndActivated;
    }

    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // WorkManager builds workers through Hilt's factory, so workers that take injected
        // dependencies can be created. This relies on workerFactory having been injected.
        return new androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    /**
     * Registered for activity lifecycle callbacks in onCreate. It supplies the visible and alive
     * activities used by the restart and logout methods, and it raises the foreground signal.
     */
    private LifecycleHandler lifecycleHandler;

    /**
     * Replays analytics for a view that was stored as JSON under a preference key, with one key
     * for theory videos and one for exercises. A missing key yields a null string, which Gson
     * turns into a null object, so nothing is tracked for it. Each track method removes its key
     * afterwards, so a stored view is reported once.
     */
    private void checkIfNeedTrackEvent() {
        String theoryVideoViewJson = sharedPreferences.getString("sp_theory_video_view", null);
        Gson gson = new Gson();

        TheoryVideoView view = gson.fromJson(theoryVideoViewJson, TheoryVideoView.class);
        if (view != null) {
            trackTheoryVideoView(view);
        }

        String exerciseViewJson = sharedPreferences.getString("sp_exercise_view", null);
        ExerciseView exerciseView = gson.fromJson(exerciseViewJson, ExerciseView.class);
        if (exerciseView != null) {
            trackExerciseView(exerciseView);
        }

    }

    private void trackTheoryVideoView(TheoryVideoView view) {
        // The BI events receive the plain entry point, while Mixpanel receives
        // getMixpanelEntryPoint. The chapter setters run before each event call.
        AppAnalyticsEvents.BIEvents.setEntryPointVideo(view.getEntryPoint());
        AppAnalyticsEvents.BIEvents.setTheorySubChapter(view.getTheorySubChapter());
        AppAnalyticsEvents.BIEvents.setTheorySubSubChapter(view.getTheorySubSubChapter());
        AppAnalyticsEvents.BIEvents.theoryVideo_view(view.getVideoId(), view.getVideoName(), view.getViewTime(), view.getVideoLength());
        MixpanelAnalyticsEvents.setVideoEntryPoint(view.getMixpanelEntryPoint());
        MixpanelAnalyticsEvents.setTheorySubChapter(view.getTheorySubChapter());
        MixpanelAnalyticsEvents.setTheorySubSubChapter(view.getTheorySubSubChapter());
        MixpanelAnalyticsEvents.videoView(
                view.getVideoId(),
                view.getVideoName(),
                view.getViewTime(),
                view.getVideoLength());
        // Putting null removes the key, so the next launch finds nothing to replay.
        sharedPreferences.edit().putString("sp_theory_video_view", null).apply();
    }

    private void trackExerciseView(ExerciseView exerciseView) {
        // The lock state, entry point and chapter setters run before the event call, in the same
        // way as for theory videos.
        MixpanelAnalyticsEvents.setIsItemLocked(exerciseView.isLocked());
        MixpanelAnalyticsEvents.setVideoEntryPoint(exerciseView.getEntryPoint());
        MixpanelAnalyticsEvents.setTheorySubChapter(exerciseView.getTheorySubChapter());
        MixpanelAnalyticsEvents.setTheorySubSubChapter(exerciseView.getTheorySubSubChapter());
        MixpanelAnalyticsEvents.exerciseView(
                exerciseView.getExerciseId(),
                exerciseView.getExerciseName(),
                exerciseView.getVideos(),
                exerciseView.getVideosViewed(),
                exerciseView.getMistakeVideos(),
                exerciseView.getMistakesVideosViewed(),
                exerciseView.isActiveMusclesClicked());
        // Removing the key keeps the exercise view from being sent again on the next launch.
        sharedPreferences.edit().putString("sp_exercise_view", null).apply();
    }

    /**
     * Always returns true, so every billing branch guarded by this check runs.
     */
    public static boolean isNeedToUseGooglePlayBilling() {
        return true;
    }

    /**
     * Asks the billing singleton to check purchased products. It is reached after every server
     * user check, whether that check succeeds or fails.
     */
    public void checkUserIAPSubscription() {
        if (isNeedToUseGooglePlayBilling()) {
            Logger.d("App", "GoogleBilling -> checkUserIAPSubscription");
            GoogleBilling.getInstance().checkUserPurchasedProducts();
        }
    }

    /**
     * Fetches the user on an io thread and handles the result on the main thread. A guest (no
     * token) is skipped entirely, including the billing check. A network error still leads to the
     * billing check.
     */
    private void checkUserPaymentStatus() {
        if (!isGuest()) {
            compositeSubscription.add(authApiManager.getUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        processCheckPaid(response);
                    }, __ -> {
                        getApp().checkUserIAPSubscription();
                    }));
        }
    }

    /**
     * Clears the session preferences first, then starts the asynchronous database wipe, which
     * finishes after this method returns.
     */
    private void clearData() {
        DrawerModel.clearSessionPreferences(sharedPreferences);
        clearFullDatabase();
    }

    public static App getApp() {
        return app;
    }

    public BannerManager getBannerManager() {
        return bannerManager;
    }

    /**
     * Builds the Adjust config in production mode and routes every callback to the static
     * forwarders, which only write debug logs. setSendInBackground lets tracking be sent while the
     * app is in the background.
     */
    private void initAdjust() {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);


        config.setOnAttributionChangedListener(App::logAdjustAttribution);
        config.setOnEventTrackingSucceededListener(App::logAdjustEventSuccess);
        config.setOnEventTrackingFailedListener(App::logAdjustEventFailure);
        config.setOnSessionTrackingSucceededListener(App::logAdjustSessionSuccess);
        config.setOnSessionTrackingFailedListener(App::logAdjustSessionFailure);
        config.setSendInBackground(true);
        Adjust.onCreate(config);
    }

    private static void onAdjustAttribution(AdjustAttribution attribution) {
        Logger.d("Adjust", "Attribution callback called!");
        Logger.d("Adjust", "Attribution: " + attribution);
    }

    private static void onAdjustEventSuccess(AdjustEventSuccess eventSuccessResponseData) {
        Logger.d("Adjust", "Event success callback called!");
        Logger.d("Adjust", "Event success data: " + eventSuccessResponseData);
    }

    private static void onAdjustEventFailure(AdjustEventFailure eventFailureResponseData) {
        Logger.d("Adjust", "Event failure callback called!");
        Logger.d("Adjust", "Event failure data: " + eventFailureResponseData);
    }

    private static void onAdjustSessionSuccess(AdjustSessionSuccess sessionSuccessResponseData) {
        Logger.d("Adjust", "Session success callback called!");
        Logger.d("Adjust", "Session success data: " + sessionSuccessResponseData);
    }

    private static void onAdjustSessionFailure(AdjustSessionFailure sessionFailureResponseData) {
        Logger.d("Adjust", "Session failure callback called!");
        Logger.d("Adjust", "Session failure data: " + sessionFailureResponseData);
    }

    /**
     * getToken(false) asks for the token without forcing a refresh. The result is only logged.
     */
    private void logFirebaseInstallationsToken() {
        FirebaseInstallations.getInstance().getToken(false)
                .addOnCompleteListener(App::logInstallationsTokenResult);
    }

    /**
     * Logs the token only when the task succeeded with a non-null result. A failed or empty task
     * gets an error log instead.
     */
    private static void onInstallationsToken(Task<InstallationTokenResult> installationToken) {
        if (installationToken.isSuccessful() && installationToken.getResult() != null) {
            Logger.d("FirebaseInstallationsToken", "Installation auth token: " + installationToken.getResult().getToken());
        } else {
            Logger.e("FirebaseInstallationsToken", "Unable to get Installation auth token");
        }
    }

    /**
     * Runs the table wipe on an io thread. subscribe() has no error consumer, so an exception from
     * the wipe goes to the RxJava global handler installed in onCreate, which logs it and reports
     * it to Crashlytics.
     */
    public void clearFullDatabase() {
        compositeSubscription.add(Observable.create(App::clearRealmDatabase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    // Deletes every Realm table except server updates and downloads
    private static void clearRealmTables(ObservableEmitter<Object> emitter) throws Exception {
        // All deletions share one transaction, so they commit together. The realm is closed after
        // the commit, and completion is signaled last.
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();


        for (Class<? extends RealmModel> realmTable : realm.getConfiguration().getRealmObjectClasses()) {
            // Compares by class identity against the configured model classes, so every other
            // class in the schema is emptied.
            if (realmTable != ServerUpdate.class && realmTable != Download.class) {
                realm.delete(realmTable);
            }
        }

        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    /**
     * Both logout outcomes clear local data, so a failed server logout still wipes the session
     * preferences and the database.
     */
    private void logoutCompleted() throws Exception {
        clearData();
        Logger.d("App", "logout");
    }

    private void logoutFailed(Throwable throwable) throws Exception {
        clearData();
        Logger.e("App", "BaseError", throwable);
    }

    /**
     * Returns the external cache directory only when it is non-null and writable; otherwise it
     * falls back to the internal cache directory.
     */
    public File createCacheDir() {
        File cacheDir = getExternalCacheDir();
        if (cacheDir != null && cacheDir.canWrite()) {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            return cacheDir;
        }
        return getCacheDir();
    }

    public AuthApiManager getAuthApiManager() {
        return authApiManager;
    }

    public NetworkConnectionManager getNetworkConnectionManager() {
        return networkConnectionManager;
    }

    public String getDefaultDeviceLanguage() {
        return defaultDeviceLanguage;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }


    /**
     * Records the device language first. Then, when multiple languages are not allowed, it forces
     * English on both the JVM default locale and the app resources. It reads resources through the
     * static app field, so it must run after onCreate assigns that field.
     */
    private void initDefaultLanguage() {
        defaultDeviceLanguage = Locale.getDefault().getLanguage();
        if (!AppUtils.canUseMultiLanguages()) {
            String languageCode = "en";
            Resources resources = app.getResources();
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }


    /**
     * Turns on automatic event logging and advertiser ID collection before fullyInitialize.
     * onCreate wraps the call so that an SDK failure is only logged.
     */
    private void initFBSDK() {
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
    }

    @Override
    public void onCreate() {
        // super.onCreate performs Hilt's field injection, so sharedPreferences, logger,
        // mixpanelManager and workerFactory are set from here on.
        super.onCreate();
        // Must come before initDefaultLanguage and every later step that reaches the instance
        // through getApp.
        app = this;
        FirebaseApp.initializeApp(this);
        // Undelivered RxJava errors, including those from subscribe() calls without an error
        // consumer, are logged and sent to Crashlytics instead of going to the default handler.
        RxJavaPlugins.setErrorHandler(App::logRxJavaError);
        RealmHelper.init(app);
        initDefaultLanguage();

        // The component needs the App for AppModule. Building and injecting it here comes before
        // the precache, which is constructed from it.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule())
                .build();
        appComponent.inject(this);
        SurfaceDataManager.getSurfaceDataManager();
        LoadControlPolicyManager.getLoadControlPolicyManager().startDefineLoadControl();
        try {
            initFBSDK();
        } catch (Throwable thr) {
            Logger.e("App", "initFBSDK: ", thr);
        }
        // Collection is enabled after the global analytics settings have been applied.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AppAnalyticsEvents.setGlobalFirebaseAnalyticsSettings();
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        initAdjust();
        logFirebaseInstallationsToken();
        // The fetch starts here and runs while the rest of startup continues. Its outcome only
        // sets the static flag.
        setFirebaseRemoteConfigSettings();


        AppLifeCycleObserver appLifeCycleObserver = new AppLifeCycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifeCycleObserver);

        lifecycleHandler = new LifecycleHandler();
        this.registerActivityLifecycleCallbacks(lifecycleHandler);
        // Only the foreground transition has behavior: each return to the foreground runs the
        // paid-status check, and going to the background does nothing.
        lifecycleHandler.setAppStateListener(new LifecycleHandler.AppStateListener() {
            @Override
            public void onGoToForeground() {
                App.onAppForeground(App.this);
            }

            @Override
            public void onGoToBackground() {

            }
        });

        // Needs the built component, so it comes after injection. Caching is started once per
        // process here.
        dataFromServerPrecache = new DataFromServerPrecache(appComponent);
        dataFromServerPrecache.startDataCaching();
        initGoogleBilling();

        // Assigned only after precaching and billing have started, so Mixpanel calls made earlier
        // in onCreate would find the field null.
        mixpanel = MixpanelAPI.getInstance(this, MixpanelAnalyticsEvents.getMixpanelToken(), true);
        MixpanelAnalyticsEvents.setMixpanelSuperProperties();

        // Runs last, after the Mixpanel client exists, because the replay sends Mixpanel events.
        checkIfNeedTrackEvent();
    }

    private void initLeakCanary() {
    }

    private void initGoogleBilling() {
        if (isNeedToUseGooglePlayBilling()) {
            Logger.d("App", "initGoogleBilling()");
            // The returned instance is discarded, so this call matters only for its side effects
            // on the billing singleton.
            GoogleBilling.getInstance();
        }
    }

    private static void handleRxError(Throwable throwable) throws Exception {
        // Never rethrows. The error goes both to the log and to Crashlytics.
        Logger.e("RxJava", "OnError: ", throwable);
        logToCrashlytics(throwable);
    }

    /**
     * Forces a logout only when the call succeeded, the body is present, the local premium flag is
     * set and the server says the user is not paid. For example, sp_premium true with isPaid false
     * leads to makeHardLogoutForUser, while sp_premium false leaves the user alone whatever the
     * server says. Exceptions here are logged, and the billing check runs in every case.
     */
    private void processCheckPaid(Response<LoginResponse> response) {
        try {
            if (response != null) {
                if (response.isSuccessful()) {
                    LoginResponse loginResponse = response.body();
                    if (loginResponse != null && isPremium() && !loginResponse.isPaid()) {
                        makeHardLogoutForUser();
                    }
                }
            }
        } catch (Throwable thr) {
            Logger.e("App", "processCheckPaid", thr);
        }
        getApp().checkUserIAPSubscription();
    }

    public boolean isLoggedIn() {
        // Returns false when the flag was never written.
        return sharedPreferences.getBoolean("sp_login", false);
    }

    public boolean isPremium() {
        return sharedPreferences.getBoolean("sp_premium", false);
    }

    public boolean isGuest() {
        // Any session without a token counts as a guest: a missing key and an empty string both
        // qualify.
        return TextUtils.isEmpty(sharedPreferences.getString("sp_token", null));
    }

    public boolean isEnteredAsGuestBefore() {
        // True for a session that completed login but holds no token.
        return isGuest() && isLoggedIn();
    }

    public boolean isAndroidIAPPurchased() {
        return sharedPreferences.getBoolean("sp_android_subscription", false);
    }


    public boolean isScreenOrientationLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public LifecycleHandler getLifecycleHandler() {
        return lifecycleHandler;
    }

    @Nullable
    public Activity getCurrentAliveActivity() {
        // Returns the alive activity only when some activity is visible. With no visible activity
        // the result is null, so restarts and the logout screen change are skipped while the app
        // is in the background.
        Activity visibleActivity = lifecycleHandler.getVisibleActivity();
        Activity result = visibleActivity != null ? lifecycleHandler.getAliveActivity() : visibleActivity;
        return result;
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public void restartFromSplashScreen() {
        // Cancels the precache subscriptions first, even when no activity is available to restart.
        dataFromServerPrecache.clearCompositeSubscription();
        Activity activity = getCurrentAliveActivity();
        if (activity != null) {
            Intent intent = new Intent(this, StartSplashActivity.class);
            // New-task is needed because the intent starts from the application context, and
            // clear-task drops the existing back stack. The old activity is then finished as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.finish();
        }
    }

    public void restartFromHomeScreen() {
        Activity activity = getCurrentAliveActivity();
        if (activity != null) {
            // Same replacement as the splash restart, but into the home screen, and the precache
            // subscriptions are left running.
            Intent intent = HomeScreenActivity.createIntent(this, false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Two independent steps. First it sends the user to a fresh login task unless the login screen
     * is already showing. Then, for users with a token, it logs out on the server. Local data is
     * cleared only in the callbacks of that server call, on success and on failure alike.
     */
    public void makeHardLogoutForUser() {
        Activity activity = getCurrentAliveActivity();
        if (activity != null && !(activity instanceof LoginActivity)) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.finish();
        }
        if (!isGuest()) {
            compositeSubscription.add(authApiManager.logOut()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        App.runLogoutAction(App.this);
                    }, throwable -> {
                        App.runLogoutErrorAction(App.this, throwable);
                    }));
        }
    }

    /**
     * This and the other static forwarders below let lambdas and method references reach the
     * private instance or static handlers.
     */
    public static void runLogoutErrorAction(App app, Throwable throwable) throws Exception {
        app.logoutFailed(throwable);
    }

    public static void runLogoutAction(App app) throws Exception {
        app.logoutCompleted();
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public ContentApiManager getContentApiManager() {
        return contentApiManager;
    }

    public PositiveExperienceProvider getPositiveExperienceProvider() {
        return positiveExperienceProvider;
    }

    /**
     * Passed to the Adjust config as method references in initAdjust. Each one only forwards to
     * its private handler.
     */
    public static void logAdjustEventFailure(AdjustEventFailure adjustEventFailure) {
        onAdjustEventFailure(adjustEventFailure);
    }

    public static void logAdjustEventSuccess(AdjustEventSuccess adjustEventSuccess) {
        onAdjustEventSuccess(adjustEventSuccess);
    }

    public static void logAdjustSessionFailure(AdjustSessionFailure adjustSessionFailure) {
        onAdjustSessionFailure(adjustSessionFailure);
    }

    public static void logAdjustSessionSuccess(AdjustSessionSuccess adjustSessionSuccess) {
        onAdjustSessionSuccess(adjustSessionSuccess);
    }

    public static void logAdjustAttribution(AdjustAttribution adjustAttribution) {
        onAdjustAttribution(adjustAttribution);
    }

    /**
     * Used as the completion listener in logFirebaseInstallationsToken.
     */
    public static void logInstallationsTokenResult(Task<InstallationTokenResult> task) {
        onInstallationsToken(task);
    }

    /**
     * Installed as the RxJava global error handler in onCreate.
     */
    public static void logRxJavaError(Throwable throwable) throws Exception {
        handleRxError(throwable);
    }

    /**
     * Forwards to processCheckPaid. Within this class, checkUserPaymentStatus calls
     * processCheckPaid directly instead.
     */
    public static void handleCheckPaidResponse(App app, Response<LoginResponse> response) {
        app.processCheckPaid(response);
    }

    /**
     * Called from the lifecycle listener on each return to the foreground.
     */
    public static void onAppForeground(App app) {
        app.checkUserPaymentStatus();
    }

    /**
     * Used as the Observable.create source in clearFullDatabase, so it runs on an io thread.
     */
    public static void clearRealmDatabase(ObservableEmitter<Object> objectObservableEmitter) throws Exception {
        clearRealmTables(objectObservableEmitter);
    }

    //----------------------------------------------------------------------------------------------
    //                                            ANALYTICS
    //----------------------------------------------------------------------------------------------


    /* ------------------------   Firebase Analytics  ------------------------ */

    public static void logFirebaseAnalytics(String eventName, Bundle params, @Nullable Activity activity, String screenName, String classSimpleName) {
        // The activity, screen name and class name appear only in this debug line; only the event
        // name and bundle reach Firebase.
        Logger.d("FirebaseAnalytics(App.class)", "logFirebaseAnalyticsEvent -> event: " + eventName + ", bundle: " + params + ", screenName: " + screenName + ", classSimpleName: " + classSimpleName);
        logFirebaseAnalyticsEventGeneral(eventName, params);
    }

    public static void logFirebaseAnalytics(String eventName, String paramKey, String paramValue, @Nullable Activity activity, String screenName, String classSimpleName) {
        Bundle bundle = new Bundle();
        // Wraps the single key/value pair in a new bundle.
        bundle.putString(paramKey, paramValue);
        logFirebaseAnalytics(eventName, bundle, activity, screenName, classSimpleName);
    }

    public static void logScreenLaunch(Activity activity, String className, @Nullable String simpleNameOfClass) {
        Logger.d("FirebaseAnalytics(App.class)", "logScreenLaunch -> screeName: " + className);

        // Each screen launch becomes an "mm_screen_view" event whose item_id is the class name.
        // For example, a className of "Settings" sends item_id "Settings".
        logFirebaseAnalytics("mm_screen_view", "item_id", className, activity, className, simpleNameOfClass);
    }

    public static void logFirebaseAnalyticsEventGeneral(String eventName, @Nullable Bundle params) {
        Logger.d("FirebaseAnalytics(App.class)", "logFirebaseAnalyticsEventGeneral -> event: " + eventName + ", params: " + params);
        App app = getApp();
        // Needs onCreate to have assigned both the App instance and its Firebase client.
        app.mFirebaseAnalytics.logEvent(eventName, params);
    }

    //----------------------------------------------------------------------------------------------
    //                                    FACEBOOK ANALYTICS
    //----------------------------------------------------------------------------------------------

    public static void logFacebookAnalytics(String facebookEventName, @Nullable Bundle bundle) {
        Logger.d("FirebaseAnalytics(App.class)", "logFacebookAnalytics -> eventName: " + facebookEventName + ", params: " + bundle);

        try {
            // Creates a new logger on each call. Any SDK failure is logged and swallowed, so the
            // caller never sees it.
            AppEventsLogger logger = AppEventsLogger.newLogger(App.getApp());
            logger.logEvent(facebookEventName, bundle);
        } catch (Throwable thr) {
            Logger.e("App", "logFacebookAnalytics: ", thr);
        }
    }

    /* ------------------------   Mixpanel Analytics  ------------------------ */

    public static void trackMixpanelEvent(String eventName, @Nullable JSONObject params) {
        Logger.d("Mixpanel(App.clas)", "trackMixpanelEvent -> event: " + eventName + ", params: " + params);
        // Requires onCreate to have assigned the Mixpanel client.
        App.getApp().mixpanel.track(eventName, params);
    }

    public void identifyUser(String muscleMotionUserId) {
        Logger.d("Mixpanel(App.class)", "identifyUser -> " + muscleMotionUserId);
        // Later Mixpanel events are tied to this id.
        mixpanel.identify(muscleMotionUserId);
    }

    public void resetMixpanel() {
        Logger.d("Mixpanel(App.class)", "resetMixpanel");
        mixpanel.reset();
    }

    /**
     * Builds the super properties from the stored user id and the paid status, identifying the
     * user first when an id exists. Subscriber and Guest are always set; the user id and app name
     * are set only when non-empty. Clearing before registering drops keys from an earlier state,
     * such as Plan Type after a subscription ends.
     */
    public void setMixpanelSuperProperties() {
        String muscleMotionUserId = sharedPreferences.getString("sp_user_uid", null);
        PaidStatus paidStatus = PaidStatus.getPaidStatus();
        boolean isSubscriber = paidStatus != null;
        String appName = AppUtils.getAppNameForEvent();

        JSONObject properties = new JSONObject();


        if (!TextUtils.isEmpty(muscleMotionUserId)) {
            identifyUser(muscleMotionUserId);
        }
        try {
            if (!TextUtils.isEmpty(muscleMotionUserId)) {
                properties.put("MM User ID", muscleMotionUserId);
            }
            properties.put("Subscriber", AppUtils.booleanToString(isSubscriber));
            properties.put("Guest", AppUtils.booleanToString(isGuest()));
            if (!appName.isEmpty()) {
                properties.put("App", appName);
            }

            String stateOfFreeTrial = getStateOfFreeTrial();

            // Free Trial Status is added for every subscriber, but for a non-subscriber only when
            // it is "Past". For example, a non-subscriber with an active trial ("True") gets no
            // such key, while one with sp_is_previously_got_free_trial set and no active trial
            // gets "Past".
            if (paidStatus != null || stateOfFreeTrial.equals("Past")) {
                properties.put("Free Trial Status", stateOfFreeTrial);
            }

            if (paidStatus != null) {
                properties.put("Plan Type", AppUtils.toTitleCase(paidStatus.getCurrentPlan()));
                properties.put("Subscription Type", AppUtils.toTitleCase(paidStatus.getCurrentSubscription()));
            }
        } catch (JSONException ex) {
            // A JSON failure keeps whatever properties were put before it, and those are still
            // registered below.
            Logger.e("Mixpanel(App.class)", "setMixpanelSuperProperties() exception -> " + ex);
        }
        Logger.d("Mixpanel(App.class)", "setMixpanelSuperProperties -> " + properties);
        mixpanel.clearSuperProperties();
        mixpanel.registerSuperProperties(properties);
    }

    /**
     * Checks the billing singleton's trial flag first, so an active trial reports "True" even when
     * a past trial is recorded. The result is "False" when neither applies.
     */
    private String getStateOfFreeTrial() {
        String state = "False";

        if (App.isNeedToUseGooglePlayBilling()) {
            if (GoogleBilling.getInstance().isFreeTrialEnabled) {
                state = "True";
            } else if (isPreviouslyGotFreeTrial()) {
                state = "Past";
            }
        }

        return state;
    }

    private boolean isPreviouslyGotFreeTrial() {
        return getSharedPreferences().getBoolean("sp_is_previously_got_free_trial", false);
    }

    //----------------------------------------------------------------------------------------------
    //                                         FIREBASE REMOTE CONFIG
    //----------------------------------------------------------------------------------------------

    public void setFirebaseRemoteConfigSettings() {
        // A minimum fetch interval of zero means every fetch goes to the server instead of reusing
        // cached values. Values come from the XML defaults until a fetch is activated.
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.trial_remote_config_defaults);
        try {
            // The start time is stored before the fetch begins, so the wait can be measured from
            // it.
            timeStartReceivingRemoteConfigs = System.currentTimeMillis();
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(task -> remoteConfigReceivedAndActivated = task.isSuccessful());
        } catch (Exception exception) {
            Logger.e("FirebaseRemoteConfigException", exception.toString());
        }
    }

    //----------------------------------------------------------------------------------------------
    //                                        Firebase Analytics
    //----------------------------------------------------------------------------------------------

    public void setGlobalFirebaseAnalyticsSettings() {
        // Sends the user id and paid status to Firebase. "subscriber" is "yes" or "no", and plan
        // and subscription are added only for subscribers.
        String muscleMotionUserId = sharedPreferences.getString("sp_user_uid", null);

        PaidStatus paidStatus = PaidStatus.getPaidStatus();

        Logger.d("FirebaseAnalytics(App.class)", "setGlobalFirebaseAnalyticsSettings -> mmUserId: " + muscleMotionUserId);

        mFirebaseAnalytics.setUserId(muscleMotionUserId);

        Bundle params = new Bundle();

        String subscriber = paidStatus == null ? "no" : "yes";
        params.putString("mmUserId", muscleMotionUserId);
        params.putString("subscriber", subscriber);

        if (paidStatus != null) {
            params.putString("plan", paidStatus.getCurrentPlan());
            params.putString("subscription", paidStatus.getCurrentSubscription());
        }
        // These parameters are attached to every event that Firebase logs afterwards.
        mFirebaseAnalytics.setDefaultEventParameters(params);
    }

    //---------------------------------------------------------------------------------------------
    //                                          Crashlytics
    //---------------------------------------------------------------------------------------------

    public static void logToCrashlytics(Throwable throwable) {
        // Never throws, because failures of Crashlytics itself are caught. An
        // IllegalStateException is dropped without a log; any other failure is logged.
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            Logger.e("App", "send crash to crashlytics: ", throwable);
        } catch (Throwable thr) {
            if (!(thr instanceof IllegalStateException))
                Logger.e("App", "Cannot log to Crashlytics", thr);
        }
    }

    public void logNonFatalToCrashlytics(String message, String tag) {
        Logger.e(tag, message);
        // Wraps the text in an exception whose message is "tag: message". For example, tag "Sync"
        // and message "timeout" give "Sync: timeout".
        logToCrashlytics(new Exception(tag + ": " + message));
    }

    public void showToast(@Nullable CharSequence text) {
        // Null and empty text show nothing. Otherwise a long toast is shown using the application
        // context.
        if (!TextUtils.isEmpty(text)) {
                Toast toast = Toast.makeText(app, text, Toast.LENGTH_LONG);
                toast.show();
        }
    }

}
