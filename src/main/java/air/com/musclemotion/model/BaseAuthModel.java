/*
 * Signs a user in through Facebook or Google, then stores the session and syncs server data. Each
 * flow gets the provider's profile and may first ask the server whether the email is registered.
 * It then posts the login through AuthApiManager. Response consumers and error handlers are
 * separate classes that are given this model, and the public invoke methods let them rerun the
 * private steps. handleLoginResponse writes the session into SharedPreferences, runs a sync check,
 * saves updates through DataManager and then passes control to LoginSuccessConsumer. Every
 * subscription made here is added to the inherited composite disposable.
 */
package air.com.musclemotion.model;

import app.rx.tasks.GoogleAuthResponseConsumer;
import app.rx.tasks.AuthErrorHandler;
import app.rx.tasks.AuthRetryErrorHandler;
import app.rx.tasks.AuthErrorRetryHandler;
import app.rx.tasks.DownloadsClearTask;
import app.rx.tasks.AuthResponseErrorHandler;
import app.rx.tasks.LoginSuccessConsumer;
import app.rx.tasks.FacebookAuthConsumer;
import app.rx.tasks.GoogleUserCheckErrorHandler;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.interfaces.model.IAuthMA;
import air.com.musclemotion.interfaces.presenter.IBaseAuthPA;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Subclasses decide what happens when the existence check finds no account and when a login fully
 * succeeds; T is the presenter-side callback type that receives errors.
 */
public abstract class BaseAuthModel<T extends IBaseAuthPA.MA> extends BaseLanguageModel<T> implements IAuthMA {

    /**
     * The four injected fields stay null until BaseAuthModel_MembersInjector runs, so no login
     * method may be called before injection.
     */
    @Inject public AuthApiManager apiManager;
    @Inject public SharedPreferences preferences;
    @Inject public SyncApiManager syncApiManager;
    @Inject public DataManager dataManager;

    public BaseAuthModel(T modelAction) {
        super(modelAction);
    }

    @Override
    public void fbLogin(LoginResult loginResult, boolean checkOnlyExist) {

        // The callback runs later, after the Graph "me" request returns, and receives the JSON
        // profile limited to the fields requested below.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (jsonObject, response) -> {
            try {
                if (jsonObject == null) {
                    throwError("Invalid response from facebook server");
                } else {
                    // optString with a null fallback returns null for a missing key, so the
                    // emptiness checks below see missing values as empty.
                    String fbUserId = jsonObject.optString("id", null);
                    String userEmail = jsonObject.optString("email", null);
                    // If either name part is missing it becomes empty; for example, first "Ann"
                    // with no last name gives "Ann ", which trims to "Ann". With both missing the
                    // result is " ", which trims to empty and fails the check below.
                    String fbName = AppUtils.nullToEmpty(jsonObject.optString("first_name", null)) + " " + AppUtils.nullToEmpty(jsonObject.optString("last_name", null));
                    // Email is checked first, so a profile lacking both email and id gets the
                    // email message.
                    if (TextUtils.isEmpty(userEmail)) {
                        throwError("We are sorry but in order to use facebook login, your facebook profile should include an email");
                    } else if (TextUtils.isEmpty(fbUserId) || TextUtils.isEmpty(fbName.trim())) {
                        throwError("Missing all required data. Please, check email access");
                    } else {
                        processFbLogin(fbUserId, userEmail, fbName.trim(), checkOnlyExist);
                    }
                }
            } catch (Exception e) {
                // Any exception inside the callback, including one thrown from processFbLogin, is
                // replaced by this one generic localized message.
                throwError(App.getApp().getString(R.string.error_login_via_facebook));
            }
        });
        Bundle parameters = new Bundle();
        // These four field names must match the keys read in the callback; fields that are not
        // requested are absent from the JSON.
        parameters.putString("fields", "id,first_name,last_name,email");
        request.setParameters(parameters);
        // Returns at once, so fbLogin reports its result only through the presenter or the later
        // server calls.
        request.executeAsync();
    }

    @Override
    public void googleLogin(GoogleSignInResult result, boolean checkOnlyExist) {
        if (result.getSignInAccount() == null) {
            throwFailedGoogleLogin();
            return;
        }

        GoogleSignInAccount account = result.getSignInAccount();
        if (account == null) {
            throwFailedGoogleLogin();
            return;
        }
        // The Google ID token, not an account id, is sent to the server in the googleId position.
        processGoogleLogin(account.getIdToken(), account.getDisplayName(), account.getEmail(), checkOnlyExist);
    }

    /**
     * Unlike throwError, this goes through the inherited handleError with a null second argument.
     */
    private void throwFailedGoogleLogin() {
        handleError(new Throwable(App.getApp().getString(R.string.google_auth_failed)), null);
    }

    public abstract void onUserNotFound();

    public abstract void onSuccessAuth(@NonNull String authType, LoginResponse loginResponse, @NonNull String password);

    /**
     * With checkOnlyExist, the email lookup decides on the main thread between a server login and
     * onUserNotFound; lookup errors go to GoogleUserCheckErrorHandler, which receives every
     * argument it needs to rerun this step. Without the flag, the login goes straight to the
     * server.
     */
    private void processGoogleLogin(String googleId, String userName, String userEmail, boolean checkOnlyExist) {
        if (checkOnlyExist) {
            getCompositeDisposable().add(isUserExists(userEmail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isUserExist -> {
                        if (isUserExist) {
                            loginGoogleInServer(googleId, userName, userEmail);
                        } else {
                            onUserNotFound();
                        }
                    }, new GoogleUserCheckErrorHandler(this, googleId, userName, userEmail, checkOnlyExist)));
        } else {
            loginGoogleInServer(googleId, userName, userEmail);
        }
    }

    /**
     * This is the Facebook counterpart of processGoogleLogin, with lookup errors going to
     * AuthRetryErrorHandler along with the same arguments.
     */
    private void processFbLogin(String fbId, String userEmail, String fbName, boolean checkOnlyExist) {
        if (checkOnlyExist) {
            getCompositeDisposable().add(isUserExists(userEmail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isUserExist -> {
                        if (isUserExist) {
                            loginFacebookInServer(fbId, userEmail, fbName);
                        } else {
                            onUserNotFound();
                        }
                    }, new AuthRetryErrorHandler(this, fbId, userEmail, fbName, checkOnlyExist)));
        } else {
            loginFacebookInServer(fbId, userEmail, fbName);
        }
    }

    /**
     * When no presenter is attached, the message is dropped without any other signal.
     */
    private void throwError(@NonNull String message) {
        if (getPresenter() != null) {
            getPresenter().onError(new AppError(message));
        }
    }

    /**
     * Only HTTP 500 becomes an error. Any other code maps to isSuccessful, so a 200 gives true
     * (log in) and a 404 gives false (user not found).
     */
    private Observable<Boolean> isUserExists(String email) {
        return apiManager.getUserByEmail(email)
                .flatMap(loginResponseResponse -> {
                    if (loginResponseResponse.code() == 500) {
                        throw new Exception(loginResponseResponse.message());
                    }
                    return Observable.just(loginResponseResponse.isSuccessful());
                });
    }

    /**
     * Results are observed on the computation scheduler, not the main thread, so
     * FacebookAuthConsumer and the error handler run off the UI thread.
     */
    private void loginFacebookInServer(String fbId, String userEmail, String fbName) {
        getCompositeDisposable().add(apiManager.fbLogin(fbId, fbName, userEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new FacebookAuthConsumer(this),
                        new AuthErrorRetryHandler(this, fbId, userEmail, fbName)));
    }


    private void loginGoogleInServer(String googleId, String userName, String userEmail) {
        // The onErrorResumeNext step emits the same error again, so failures still reach
        // AuthErrorHandler, which is given the original arguments.
        getCompositeDisposable().add(apiManager.googleLogin(googleId, userName, userEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .onErrorResumeNext((Throwable throwable) -> Observable.error(throwable))
                .subscribe(new GoogleAuthResponseConsumer(this),
                        new AuthErrorHandler(this, googleId, userName, userEmail)));
    }

    /**
     * Does nothing without a presenter. On success it persists the session, then syncs. On failure
     * it turns the error body into a message for the presenter.
     */
    public void handleLoginResponse(Response<LoginResponse> response, @NonNull String authType) {
        if (getPresenter() != null) {
            if (response.isSuccessful()) {
                LoginResponse loginResponse = response.body();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("sp_login", true);
                editor.putString("sp_user_uid", loginResponse.getId());
                editor.putString("sp_subscription_id", loginResponse.getSubscriptionId());
                editor.putLong("sp_expiration_date", loginResponse.getExpiryDate());
                editor.putString("email", loginResponse.getEmail());
                // A different or missing saved email means another account is logging in. For
                // example, saved "a@x" and a response email of "b@x" updates saved_email and
                // clears downloads, while "a@x" again leaves both alone.
                String tmpEmail = preferences.getString("saved_email", "");
                if (TextUtils.isEmpty(tmpEmail) || !(tmpEmail.equals(loginResponse.getEmail()))) {
                    editor.putString("saved_email", loginResponse.getEmail());
                    clearDownloads();
                }
                editor.putString("name", loginResponse.getName());
                editor.putString("sp_auth_type", authType);
                editor.putString("sp_token", loginResponse.getToken());
                editor.putBoolean("sp_auth_is_playlist", loginResponse.isPlaylist());
                // apply writes asynchronously; the in-memory preferences already hold the new
                // values for readers that follow.
                editor.apply();

                // The session is stored before the sync check starts. The saved server updates
                // finish before LoginSuccessConsumer runs on the main thread. Sync or save
                // failures go to AuthResponseErrorHandler together with the raw login response.
                getCompositeDisposable().add(syncApiManager.checkSync()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<ServerUpdateData, ObservableSource<Completable>>() {
                            @Override
                            public ObservableSource<Completable> apply(ServerUpdateData data) throws Exception {
                                return dataManager.saveUpdatesFromServer(data);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoginSuccessConsumer(this, loginResponse, authType),
                                   new AuthResponseErrorHandler(this, response, authType)));
            } else {
                String errorMsg;
                try {
                    // The error body is expected to be JSON with a "message" key. A missing body,
                    // text that is not JSON, or a missing key all fall back to the generic
                    // localized text.
                    errorMsg = new JSONObject(response.errorBody().string()).getString("message");
                } catch (Exception e) {
                    Logger.e(BaseAuthModel.class.getSimpleName(), e.getMessage());
                    errorMsg = App.getApp().getString(R.string.something_went_wrong);
                }
                errorMsg = AppUtils.nullToEmpty(errorMsg);

                // Only this exact server text is replaced with the localized sign-up message; any
                // other text is shown as received.
                if (errorMsg.equals("this email is already in use")) {
                    errorMsg = App.getApp().getString(R.string.email_exist_sign_up_error);
                }

                AppError appError = new AppError();
                appError.setMessage(errorMsg);
                getPresenter().onError(appError);
            }
        }
    }

    // Called from the error handlers; the result is always null.
    public Object invokeLoginFacebookInServer(String fbId, String userEmail, String fbName) {
        loginFacebookInServer(fbId, userEmail, fbName);
        return null;
    }

    /**
     * This is the same null-returning wrapper pattern, exposing the private step outside this
     * class.
     */
    public Object invokeProcessGoogleLogin(String googleId, String userName, String userEmail, boolean checkOnlyExist) {
        processGoogleLogin(googleId, userName, userEmail, checkOnlyExist);
        return null;
    }

    public Object invokeLoginGoogleInServer(String googleId, String userName, String userEmail) {
        loginGoogleInServer(googleId, userName, userEmail);
        return null;
    }

    public Object invokeProcessFbLogin(String fbId, String userEmail, String fbName, boolean checkOnlyExist) {
        processFbLogin(fbId, userEmail, fbName, checkOnlyExist);
        return null;
    }

    /**
     * Nothing consumes the task's output; keeping the disposable only lets the composite dispose
     * the clearing along with the model's other work.
     */
    private void clearDownloads() {
        getCompositeDisposable().add(Observable.create(DownloadsClearTask.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }
}
