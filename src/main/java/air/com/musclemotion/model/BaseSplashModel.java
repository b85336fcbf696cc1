/*
 * Decides at start-up where the user goes next: it checks the stored token, confirms the network
 * is reachable, refreshes account data from the server and tells the splash presenter whether the
 * user counts as logged in, offline or facing an unavailable server. Control runs from checkLogin
 * through checkInternetConnection and checkPaid into processCheckPaid, while
 * onCheckPremiumServerLoadError and throwError map failures to presenter callbacks. Shared
 * preferences hold the common state: server answers overwrite the premium, language, expiry and
 * subscription values that the profile model later reads back. Other public methods cover the
 * tutorial flag, the first-launch date, banner data, positive-experience loading and data sync.
 */
package air.com.musclemotion.model;

import app.rx.tasks.PositiveExperienceConsumer;
import app.rx.tasks.NoOpErrorConsumer;
import app.rx.tasks.SplashErrorLogger;
import app.rx.tasks.LoginCheckedConsumer;
import app.rx.tasks.EmptyErrorConsumer;
import app.rx.tasks.SessionClearConsumer;
import app.rx.tasks.SplashSyncConsumer;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.interfaces.model.ISplashMA;
import air.com.musclemotion.interfaces.presenter.ISplashPA;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.Response;

public abstract class BaseSplashModel extends BaseModel<ISplashPA.MA> implements ISplashMA {

    //region ==================== Injected fields ===========================================

    @Inject
    public PositiveExperienceProvider positiveExperienceProvider;
    @Inject
    public BannerManager bannerManager;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public AuthApiManager authApiManager;
    @Inject
    public SyncApiManager syncApiManager;
    @Inject
    public DataManager dataManager;
    @Inject
    public NetworkConnectionManager networkConnectionManager;

    //endregion

    //region ==================== Constructor ===============================================

    public BaseSplashModel(@NonNull ISplashPA.MA m) {
        super(m);
        // If injector() returns null, injection is skipped and every @Inject field stays null, so
        // any later method that touches those fields would throw.
        AppComponent component = injector();
        if (component != null)
            component.inject(this);
    }

    //endregion

    //region ==================== Private Methods ===========================================

    private void checkInternetConnection() {
        // The account check runs only when the device is online, and being offline shows the
        // connection error. A failure of the online check itself goes to EmptyErrorConsumer rather
        // than to the connection-error path.
        getCompositeSubscription().add(networkConnectionManager.isOnline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOnline -> {
                    if (isOnline) {
                        checkPaid();
                    } else {
                        throwConnectionError();
                    }
                }, EmptyErrorConsumer.instance));
    }

    private void checkPaid() {
        // updateOperationSystemInfo yields the login response that processCheckPaid consumes.
        // Transport failures, such as an unknown host, go to onCheckPremiumServerLoadError
        // instead.
        getCompositeSubscription().add(authApiManager.updateOperationSystemInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> processCheckPaid(r), e -> onCheckPremiumServerLoadError(e)));
    }

    /**
     * Logs every frame of the current thread's stack at warning level, numbered from 1. For
     * example, the third frame is logged as "3). method name:" followed by that frame's method
     * name.
     */
    private void logMethodCallStackTrace() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int counter = 0;
        for (StackTraceElement element : elements) {
            counter++;
            Logger.w(BaseSplashModel.class.getSimpleName(),
                    counter + "). method name:" + element.getMethodName() + "\n");
        }
    }

    /**
     * Resets the token to "" and the login flag to false, then reports the user as not logged in.
     * Its only caller, checkLogin, has already checked the presenter for null.
     */
    private void notLogged() {
        preferences.edit().putString("sp_token", "")
                .putBoolean("sp_login", false)
                .apply();
        getPresenter().onLoginChecked(false);
    }

    /**
     * Maps failures of the account and sync calls. An unknown host or an HTTP 404 shows the
     * connection error. Any other HTTP code goes through throwError: 503 leads to
     * serverNotAvailable, and 401 clears the session. Any non-HTTP throwable becomes code -1,
     * which throwError also treats as unlogged.
     */
    private void onCheckPremiumServerLoadError(Throwable t) {
        if (t instanceof UnknownHostException) {
            throwConnectionError();
        } else if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            if (e.code() == 404) {
                throwConnectionError();
            } else {
                throwError(e.code());
            }
        } else {
            throwError(-1);
        }
    }

    /**
     * Syncs the stored account state with a successful response, then chooses one of three
     * outcomes by comparing the server's paid flag with the premium flag stored before this call.
     * A change from paid to unpaid logs the user out. A change from unpaid to paid runs
     * getCompletableObservable and then LoginCheckedConsumer. No change reports logged in at once.
     * A 404 clears the session, other error codes go through throwError, and a null response does
     * nothing.
     */
    private void processCheckPaid(Response<LoginResponse> r) {
        // Any exception while reading the body or writing preferences, such as a null body
        // reaching processLanguage, ends in throwUnlogged instead of propagating into the Rx
        // chain.
        try {
            if (null != r && r.isSuccessful()) {
                final LoginResponse response = r.body();
                processLanguage(response);
                final boolean reportedPaid = response.isPaid();
                // Read before sp_premium is overwritten just below; the branch choice later in
                // this method depends on this old value.
                final boolean oldPremium = preferences.getBoolean("sp_premium", false);
                if (reportedPaid != oldPremium) {
                    preferences.edit().putBoolean("sp_premium", reportedPaid).apply();
                }
                // A missing paid status leaves the previously stored JSON untouched.
                if (null != response.getPaidStatus()) {
                    String json = new Gson().toJson(response.getPaidStatus());
                    preferences.edit().putString("sp_paid_status", json).apply();
                }
                final String oldUid = preferences.getString("sp_user_uid", null);
                // The user id is written only when none is stored; an existing non-empty id is not
                // replaced here.
                if (TextUtils.isEmpty(oldUid)) {
                    preferences.edit().putString("sp_user_uid", response.getId()).apply();
                }
                final long expirationDate = response.getExpiryDate();
                preferences.edit().putLong("sp_expiration_date", expirationDate).apply();
                String fenviviaSubscriptionId = response.getSubscriptionId();
                preferences.edit().putString("sp_subscription_id", fenviviaSubscriptionId).apply();
                preferences.edit().putBoolean("sp_ios_subscription", response.isIosSubscription()).apply();

                // Captured before throwUnlogged runs below, so whether a logout request is sent
                // depends on the token held at this point.
                final String token = preferences.getString("sp_token", "");

                if (oldPremium && !reportedPaid) {
                    throwUnlogged();
                    if (!TextUtils.isEmpty(token)) {
                        // onErrorResumeNext makes getCompletableObservable run whether the logout
                        // call completes or fails, so a failed logout does not skip the follow-up
                        // step.
                        getCompositeSubscription().add(authApiManager.logOut()
                                .andThen(getCompletableObservable())
                                .onErrorResumeNext(getCompletableObservable())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SessionClearConsumer(BaseSplashModel.this),
                                        SplashErrorLogger.instance));
                    }
                } else if (reportedPaid != oldPremium) {
                    getCompositeSubscription().add(getCompletableObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginCheckedConsumer(BaseSplashModel.this),
                                    e -> {
                                        Logger.e(App.class.getSimpleName(), "processCheckPaid", e);
                                        throwUnlogged();
                                    }));
                } else {
                    getPresenter().onLoginChecked(true);
                }
            } else {
                // A null response object produces no presenter callback at all.
                if (null != r) {
                    if (r.code() == 404) {
                        throwUnlogged();
                    } else {
                        throwError(r.code());
                    }
                }
            }
        } catch (Throwable e) {
            Logger.e(App.class.getSimpleName(), "processCheckPaid", e);
            throwUnlogged();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void processLanguage(LoginResponse response) {
        final String applicationLanguage = response.getLanguage();
        // An empty or null server language falls back to AppUtils.getDefaultLanguage().
        String lang = TextUtils.isEmpty(applicationLanguage) ? AppUtils.getDefaultLanguage() : applicationLanguage;
        preferences.edit().putString("sp_language", lang).apply();
        positiveExperienceProvider.updateData();
    }

    /**
     * The stack is logged before the presenter check, so the log shows which path led here even
     * when no presenter is attached.
     */
    private void throwConnectionError() {
        logMethodCallStackTrace();
        if (getPresenter() != null) {
            getPresenter().onConnectionError();
        }
    }

    /**
     * Codes 502 and 503 count as server unavailable, and the presenter also receives the stored
     * sp_data_initiated flag, which is false if it was never set. A code of 404 shows the
     * connection error. Every other code, including -1, 401 and 500, clears the session through
     * throwUnlogged.
     */
    private void throwError(int code) {
        Logger.w(BaseSplashModel.class.getSimpleName(), "throwError()");
        if (code == 404) {
            throwConnectionError();
        } else if (code == 503 || code == 502) {
            if (getPresenter() != null) {
                getPresenter().serverNotAvailable(preferences.getBoolean("sp_data_initiated", false));
            }
        } else {
            throwUnlogged();
        }
    }

    /**
     * With no presenter attached nothing happens, not even clearing the session preferences.
     */
    private void throwUnlogged() {
        if (getPresenter() != null) {
            DrawerModel.clearSessionPreferences(preferences);
            getPresenter().onLoginChecked(false);
        }
    }

    //endregion

    @Override
    public void checkLastUpdates() {
        // Fetches the server update data and, still on an io thread, flatMaps it into
        // dataManager.saveUpdatesFromServer, so the save runs off the main thread. The resulting
        // item is handled by SplashSyncConsumer on the main thread, and a failure in either step
        // goes through the same mapping as the account check.
        getCompositeSubscription().add(syncApiManager.checkSync()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ServerUpdateData, ObservableSource<Completable>>() {
                    @Override
                    public ObservableSource<Completable> apply(ServerUpdateData updateData) throws Exception {
                        return dataManager.saveUpdatesFromServer(updateData);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SplashSyncConsumer(BaseSplashModel.this),
                        e -> onCheckPremiumServerLoadError(e)));
    }

    @Override
    public void checkLogin() {
        // With a stored token, the network and server are checked before anything is reported.
        // Without one, the local sp_login flag alone decides, and a false flag also resets the
        // token and the flag through notLogged.
        if (getPresenter() != null) {
            String token = preferences.getString("sp_token", "");
            if (!TextUtils.isEmpty(token)) {
                checkInternetConnection();
            } else {
                if (isLoggedIn()) {
                    getPresenter().onLoginChecked(true);
                } else {
                    notLogged();
                }
            }
        }
    }

    @Override
    public void checkTutorial() {
        if (getPresenter() != null) {
            final boolean tutorialSeen = preferences.getBoolean("sp_tutorial", false);
            // Passes true when the tutorial still needs to be shown, that is, when sp_tutorial has
            // not been set to true.
            getPresenter().onTutorialChecked(!tutorialSeen);
        }
    }

    @Override
    public String getDeepLinkUrl(String deepLink) {
        return positiveExperienceProvider.getDeepLinkUrl(deepLink);
    }

    @Override
    public void initBannerData() {
        bannerManager.loadBannerInfo();
    }

    @Override
    public void initFirstLaunchDate() {
        // A first launch means the tutorial flag is unset. The date is written only when it is
        // also missing, so this method never overwrites a stored date.
        boolean firstLaunch = !preferences.getBoolean("sp_tutorial", false);
        boolean firstLaunchDateEmpty = TextUtils.isEmpty(preferences.getString("sp_first_launch_date", null));

        if (firstLaunch && firstLaunchDateEmpty) {
            preferences.edit()
                    .putString("sp_first_launch_date",
                            positiveExperienceProvider.getCurrentDate())
                    .apply();
        }
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.getBoolean("sp_login", false);
    }

    @Override
    public void loadPositiveExperiences() {
        // The online state is handed to PositiveExperienceConsumer, and errors go to
        // NoOpErrorConsumer.
        getCompositeSubscription().add(networkConnectionManager.isOnline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PositiveExperienceConsumer(BaseSplashModel.this),
                        NoOpErrorConsumer.INSTANCE));
    }

    @Override
    public void positiveExperiencesManagerLoaded() {
        if (getPresenter() != null)
            getPresenter().canCheckDeferred();
    }
}
