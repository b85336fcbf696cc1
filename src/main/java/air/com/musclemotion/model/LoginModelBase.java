/*
 * Drives email login: attemptLogin calls the login API on an io thread, and success informs the
 * presenter, logs analytics and passes the response to handleLoginResponse. onSuccessAuth then
 * fetches the profile update and processCheckPaid stores the user's paid state in preferences,
 * starts data caching for paid users, sets analytics properties and tells the presenter login
 * succeeded. Each network failure goes to handleError with a retry action that reruns the same
 * call with the same arguments. apiManager and preferences are filled by component injection in
 * the constructor.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.ILoginMA;
import air.com.musclemotion.interfaces.presenter.ILoginPA;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.security.NoSuchAlgorithmException;

import retrofit2.Response;

public class LoginModelBase extends AuthModel<ILoginPA.MA> implements ILoginMA {

    public LoginModelBase(ILoginPA.MA callbacks) {
        super(callbacks);
        // The injector may be unavailable; then this constructor injects nothing and apiManager
        // and preferences are left as they are.
        AppComponent appComponent = injector();
        if (appComponent != null) {
            appComponent.inject(this);
        }
    }

    @Override
    public void attemptLogin(String email, String password) {
        try {
            getCompositeSubscription().add(
                    apiManager.login(email, password)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::handleLoginSuccess,
                                    error -> handleLoginError(email, password, error)));
        } catch (NoSuchAlgorithmException e) {
            // A NoSuchAlgorithmException from building the login call is reported with no retry
            // action.
            handleError(e, null);
        }
    }

    /**
     * Wraps attemptLogin in a value-returning call so it can be used as the retry action.
     */
    private Object callAttemptLogin(String email, String password) {
        attemptLogin(email, password);
        return null;
    }

    @Override
    public void clearDatabase() {
        // Runs createDefaultObservable on an io thread with no handlers, so its results are
        // ignored.
        getCompositeSubscription().add(BaseModel.createDefaultObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    /**
     * Handles a failed login; the login can be retried with the same credentials.
     *
     * @param email    User's email
     * @param password User's password
     * @param error    The error
     */
    private void handleLoginError(String email, String password, Throwable error) {
        handleError(error, () -> callAttemptLogin(email, password));
    }

    @Override
    public void onSuccessAuth(@NonNull String userId, LoginResponse user, @NonNull String response) {
        getCompositeSubscription().add(apiManager.updateProfile(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateResponse -> processUserCallback(user, updateResponse),
                        error -> handleAuthError(userId, user, response, error)));
    }

    private void processUserCallback(LoginResponse user, Response response) {
        processUser(user);
    }

    private Object callOnSuccessAuth(String userId, LoginResponse user, String response) {
        onSuccessAuth(userId, user, response);
        return null;
    }

    /**
     * Handles a failed profile update; it can be retried with the same arguments.
     *
     * @param userId   User's id
     * @param user     Response from the server
     * @param response Passed on to the retry
     * @param error    The error
     */
    private void handleAuthError(String userId, LoginResponse user, String response, Throwable error) {
        handleError(error, () -> callOnSuccessAuth(userId, user, response));
    }

    private void processUser(LoginResponse user) {
        processCheckPaid(user);
    }

    /**
     * Everything here, including the preference writes, is skipped when no presenter is attached.
     */
    private void processCheckPaid(LoginResponse user) {
        if (getPresenter() != null) {
            String paidStatusAsString = null;
            if (user.getPaidStatus() != null) {
                // The paid status is stored as JSON; when it is null, putString with null removes
                // the key.
                paidStatusAsString = new Gson().toJson(user.getPaidStatus());
            }
            // apply writes the preferences in the background, so readers in this process see the
            // new values at once but disk writing may finish later.
            preferences.edit()
                    .putLong("sp_expiration_date", user.getExpiryDate())
                    .putBoolean("sp_premium", user.isPaid())
                    .putString("sp_paid_status", paidStatusAsString)
                    .putBoolean("sp_ios_subscription", user.isIosSubscription())
                    .putBoolean("sp_android_subscription", user.isAndroidSubscription())
                    .apply();
            // Caching and analytics setup happen before onSuccessLogin so they start before the
            // presenter reacts.
            App.dataFromServerPrecache.startDataCachingForPaidUser();
            AppAnalyticsEvents.setGlobalFirebaseAnalyticsSettings();
            MixpanelAnalyticsEvents.setMixpanelSuperProperties();
            getPresenter().onSuccessLogin();
        }

    }


    @Override
    public final void onNeedSignUp() {
        if (getPresenter() != null) {
            getPresenter().needSignUp();
        }

    }

    /**
     * The presenter call is optional, but analytics and handleLoginResponse run either way, with
     * "auth_log_pass" passed along for the email and password path.
     */
    private void handleLoginSuccess(Response response) {
        if (getPresenter() != null) {
            getPresenter().tryLoginOrSignUp("email");
        }
        AppAnalyticsEvents.BIEvents.logIn_complete("email");
        MixpanelAnalyticsEvents.loginComplete("email");
        handleLoginResponse(response, "auth_log_pass");
    }

}
