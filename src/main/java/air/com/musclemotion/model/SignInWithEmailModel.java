/*
 * Runs email sign-up for the sign-in-with-email screen and stores the account's payment status on
 * success. attemptSignUp calls the sign-up API off the main thread. A successful response triggers
 * analytics and a follow-up login, and the final response is passed on the main thread to
 * handleLoginResponse. onSuccessAuth first writes the paid state to SharedPreferences and then
 * tells the presenter.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.ISignInWithEmailMA;
import air.com.musclemotion.interfaces.presenter.ISignInWithEmailPA;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.security.NoSuchAlgorithmException;

public class SignInWithEmailModel extends AuthModel<ISignInWithEmailPA.MA> implements  ISignInWithEmailMA{

    public SignInWithEmailModel(ISignInWithEmailPA.MA ma) {
        super(ma);
        // Injection is skipped when no component is available, and the injected fields stay unset.
        AppComponent component = injector();
        if(component!=null)component.inject(this);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void attemptSignUp(final String email, final String password, final String username) {
        try {
            // The saved language, or the default when none is stored, is sent with the sign-up
            // request.
            String defLang = preferences.getString("sp_language", AppUtils.getDefaultLanguage());
            getCompositeSubscription().add(
                    apiManager.signUp(email, password, username, defLang)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .onErrorResumeNext((Throwable e) -> Observable.error(e))
                            .flatMap(loginResponse -> {
                                // Only a successful sign-up logs the completion events and chains
                                // into login(password, username); an unsuccessful response is
                                // passed through unchanged, so handleLoginResponse still receives
                                // it.
                                if (loginResponse.isSuccessful()) {
                                    String label = "email";
                                    AppAnalyticsEvents.BIEvents.signUp_complete(label);
                                    MixpanelAnalyticsEvents.signupComplete(label, App.getApp().isEnteredAsGuestBefore());
                                    return apiManager.login(password, username);
                                } else {
                                    return Observable.just(loginResponse);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(loginAuthResult -> {
                                // The presenter is told that an email attempt happened before the
                                // response is handled, and only if it is still attached.
                                if(getPresenter() != null) getPresenter().tryLoginOrSignUp("email");
                                handleLoginResponse(loginAuthResult, "auth_log_pass");
                            }, throwable -> handleError(throwable, () -> {
                                // retries the sign-up with the same data
                                attemptSignUp(email, password, username);
                                return null;
                            })));
        } catch (NoSuchAlgorithmException e) {
            // A checked NoSuchAlgorithmException raised while building the request is reported
            // with no retry action, because null is passed.
            handleError(e, null);
        }
    }


    /**
     * Writes nothing when no presenter is attached. The paid status is stored as Gson JSON, or as
     * null when absent, next to the expiry date, the premium flag and the store-subscription
     * flags.
     */
    private void processCheckPaid(LoginResponse response) {
        if (getPresenter() != null) {
            String st = null;
            if (response.getPaidStatus() != null)
                st = new Gson().toJson(response.getPaidStatus());
            preferences.edit()
                    .putLong("sp_expiration_date", response.getExpiryDate())
                    .putBoolean("sp_premium", response.isPaid())
                    .putString("sp_paid_status", st)
                    .putBoolean("sp_ios_subscription", response.isIosSubscription())
                    .putBoolean("sp_android_subscription", response.isAndroidSubscription())
                    .apply();
        }
    }

    @Override
    public void onSuccessAuth(String email, LoginResponse loginResponse, @NonNull String label) {
        if(getPresenter() != null) {
            processCheckPaid(loginResponse);
            getPresenter().onSuccessSignUp(email, loginResponse, label);
        }
    }

    @Override
    public final void onAuthReset() {}
}
