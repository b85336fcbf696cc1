/*
 * Drives the sign-up screen: email sign-up followed by login, guest entry, and saving of payment
 * status after a successful auth. attemptSignUp chains the sign-up and login calls on background
 * threads and hands the final response to handleLoginResponse on the main thread. loginAsGuest
 * marks the user as logged in, pulls server updates into local storage, and then moves the
 * presenter to guest mode whether or not the sync worked. onSuccessAuth stores the paid state
 * before notifying the presenter, so preferences are current when the presenter reacts.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.ISignupMA;
import air.com.musclemotion.interfaces.presenter.ISignupPA;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.security.NoSuchAlgorithmException;

public class SignUpModelBase extends AuthModel<ISignupPA.MA> implements ISignupMA {


    public SignUpModelBase(ISignupPA.MA ma) {
        super(ma);
        AppComponent component = injector();
        // With a null component nothing is injected, and the preferences and API managers used
        // later stay unset.
        if(component!=null)component.inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attemptSignUp(final String email, final String password, final String username) {
        try {
            String defLang = preferences.getString("sp_language", AppUtils.getDefaultLanguage());
            getCompositeSubscription().add(
                    apiManager.signUp(email, password, username, defLang)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .onErrorResumeNext((Throwable e) -> Observable.error(e))
                            .flatMap(loginResponse -> {
                                // A successful sign-up fires the completion analytics and replaces
                                // the stream with the login call; otherwise the failed response
                                // flows on to handleLoginResponse.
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
                                // The presenter hears of the email attempt first, then the
                                // response is processed; both steps run on the main thread.
                                if(getPresenter() != null) getPresenter().tryLoginOrSignUp("email");
                                handleLoginResponse(loginAuthResult, "auth_log_pass");
                            }, throwable -> handleError(throwable, () -> {
                                // retries the sign-up with the same data
                                attemptSignUp(email, password, username);
                                return null;
                            })));
        } catch (NoSuchAlgorithmException e) {
            // The checked exception from preparing the request is reported with null in place of a
            // retry action.
            handleError(e, null);
        }
    }


    @Override
    public void loginAsGuest() {
        SharedPreferences.Editor editor = preferences.edit();
        // The login flag is saved before the sync starts, so it is set even if the sync later
        // fails.
        editor.putBoolean("sp_login", true);
        editor.apply();
        getCompositeSubscription().add(syncApiManager.checkSync()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(response -> dataManager.saveUpdatesFromServer(response))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(complete -> {
                    // On a successful sync, analytics super properties are set and caching of
                    // server data is started before the presenter switches to guest mode.
                    MixpanelAnalyticsEvents.setMixpanelSuperProperties();
                    App.dataFromServerPrecache.startDataCachingWithAuthToken(true);
                    if(getPresenter() != null) getPresenter().goGuest();
                }, e -> {
                    Logger.e("SignUpModelBase", "loginAsGuest() - syncApiManager.checkSync()", e);
                    // A failed sync is only logged; the user still enters guest mode, just without
                    // the fresh server data.
                    if(getPresenter() != null) getPresenter().goGuest();
                }));
    }

    private void processCheckPaid(LoginResponse response) {
        if(getPresenter()!=null) {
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
    public void onSuccessAuth(String provider, LoginResponse authResponse, @NonNull String label) {
        if(getPresenter() != null) {
            processCheckPaid(authResponse);
            // Unlike SignInWithEmailModel, the email is read from the response, and the first
            // argument is passed on as the provider.
            getPresenter().onSuccessSignUp(authResponse.getEmail(), provider, label);
        }
    }

    @Override
    public final void onAuthReset() {}
}
