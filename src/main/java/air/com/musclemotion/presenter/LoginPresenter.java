/*
 * Handles the login screen for three routes: mail and password, Facebook, and Google sign-in.
 * Field edits give live validity marks. Each route requires the terms box before it locks the UI
 * and hands off. Mail login goes to the model, Facebook to the helper with its callback manager,
 * and Google to an activity started for a result. Results return through onActivityResult and the
 * helper's listeners and reach the model. The model answers with a success, a needed sign-up or a
 * server change. The Google client connects and disconnects with the presenter's start and stop.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.FacebookHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ILoginMA;
import air.com.musclemotion.interfaces.presenter.ILoginPA;
import air.com.musclemotion.interfaces.view.ILoginVA;
import air.com.musclemotion.model.LoginModelBase;
import air.com.musclemotion.service.sockets.BaseEventServiceImpl;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.AppsFlyerHelper;
import air.com.musclemotion.utils.ValidateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppHelpers;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;

public class LoginPresenter extends BaseLanguagePresenter
        implements ILoginPA.VA, ILoginPA.MA, GoogleApiClient.ConnectionCallbacks,
                    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Receives the success and failure listeners in the constructor and performs the Facebook
     * login.
     */
    @Inject
    public FacebookHelper fbHelper;
    @Inject
    public ValidateUtils validator;
    /**
     * The constructor registers this presenter for the client's connection events; onStart and
     * onStop connect and disconnect it.
     */
    @Inject
    public GoogleApiClient googleApiClient;

    /**
     * Tags the Google sign-in activity so onActivityResult can tell its result apart; every other
     * request code goes to the Facebook callback manager.
     */
    private static final int CODE_GOOGLE_AUTH = 101;
    /**
     * Created once per presenter and passed to each Facebook login, so the result arriving in
     * onActivityResult reaches the same manager.
     */
    private CallbackManager callbackManager;
    /**
     * Guards serverChanged so the database clear is requested at most once per presenter instance.
     */
    private boolean isDatabaseClear = false;

    public LoginPresenter(ILoginVA loginVA) {
        super(loginVA);
        // Injection must come before the lines below, which use fbHelper and googleApiClient and
        // would throw NullPointerException on unset fields.
        injector().inject(this);

        callbackManager = CallbackManager.Factory.create();

        //set FB callbacks of result
        fbHelper.setLoginListener(this::processFbLoginResult);
        fbHelper.setFailedListener(this::processFacebookException);

        //set Google callbacks of result
        googleApiClient.registerConnectionCallbacks(this);
        googleApiClient.registerConnectionFailedListener(this);
    }


    private boolean isMailValid(String mail) {
        final boolean mailValid = validator.validMail(mail);
        if (getView() != null) {
            ((ILoginVA) getView()).showMailValid(mailValid);
        }
        return mailValid;
    }


    private boolean isPassValid(String pass) {
        final boolean passValid = validator.validPassword(pass);
        if (getView() != null) {
            ((ILoginVA) getView()).showPassValid(passValid);
        }
        return passValid;
    }


    /**
     * Called by the helper on a Facebook failure. It always logs the SDK message. It then shows a
     * fixed error text and unlocks the UI, but only when both a view and its context exist.
     */
    void processFacebookException(FacebookException exception) {
        String message = AppHelpers.newStringBuilderOf("processFacebookException(FacebookException exception)\n")
                .append(exception.getMessage())
                .toString();
        Logger.e(LoginPresenter.class.getSimpleName(), message, exception);

        if (getView() != null && ((ILoginVA) getView()).getContext() != null) {
            AppError appError = new AppError(new Exception(((ILoginVA) getView()).getContext().getString(R.string.error_facebook_sdk)));
            ((ILoginVA) getView()).showError(appError);
            ((ILoginVA) getView()).unlockUi();
        }
    }


    @Override
    public IBaseMA createModelInstance() {
        return new LoginModelBase(this);
    }


    private void checkButtonEnable() {
    }


    /**
     * User is new and need do sign up
     */
    @Override
    public void needSignUp() {
        if (getView() != null) {
            ((ILoginVA) getView()).unlockUi();
            ((ILoginVA) getView()).showSignUpDialog();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first; then the request code picks the route.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_GOOGLE_AUTH) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            processGoogleLoginResult(result);
        } else {
            // Every non-Google result is passed to the Facebook callback manager, which feeds the
            // listeners set in the constructor.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Called by the helper on Facebook success. A null result or a missing model only unlocks the
     * UI. A valid result goes to the model and the progress bar is shown.
     */
    void processFbLoginResult(LoginResult result) {
        Logger.i(LoginPresenter.class.getSimpleName(), "processFbLoginResult(LoginResult result) - success");
        if (getView() != null) {
            if (result != null && getModel() != null) {
                ((ILoginMA) getModel()).fbLogin(result, true);
                ((ILoginVA) getView()).showProgressBar();
            } else {
                ((ILoginVA) getView()).unlockUi();
            }
        }
    }


    private void processGoogleLoginResult(GoogleSignInResult googleSignInResult) {
        // Without both a view and a model nothing happens, so the UI stays as the click left it.
        if (getView() != null && getModel() != null) {
            // Failure branch: the UI is unlocked first, then an error message is built from the
            // best source available.
            if (googleSignInResult == null || !googleSignInResult.isSuccess()) {
                ((ILoginVA) getView()).unlockUi();
                String message;
                AppError appError = new AppError();
                if (googleSignInResult == null) {
                    Context context = ((ILoginVA) getView()).getContext();
                    // Without a context no message can be built, so it returns after unlocking and
                    // shows no error.
                    if (context == null) {
                        return;
                    }
                    Logger.e(LoginPresenter.class.getSimpleName(), "processGoogleLoginResult - error");
                    appError.setMessage(context.getString(R.string.error_login_via_google));
                } else {
                    message = googleSignInResult.getStatus().getStatusMessage();
                    // An empty status message falls back to the generic Google error text; if
                    // there is no context, the empty message is kept.
                    if (TextUtils.isEmpty(message)) {
                        Context context = ((ILoginVA) getView()).getContext();
                        if (context != null) {
                            message = context.getString(R.string.error_login_via_google);
                        }
                    }
                    // The log line carries both the message and the numeric status code.
                    String errorMessage = AppHelpers.newBuilderJoinThree("processGoogleLoginResult(GoogleSignInResult result)\nmessage = ",
                            message,
                            "  \ncode = ")
                            .append(googleSignInResult.getStatus().getStatusCode())
                            .toString();
                    Logger.e(LoginPresenter.class.getSimpleName(), errorMessage);
                    appError.setMessage(message);
                }
                ((ILoginVA) getView()).showError(appError);
            } else {
                // Success path: the progress bar is shown and the sign-in result is handed to the
                // model.
                Logger.i(LoginPresenter.class.getSimpleName(), "processGoogleLoginResult(GoogleSignInResult result is successfull");
                ((ILoginVA) getView()).showProgressBar();
                ((ILoginMA) getModel()).googleLogin(googleSignInResult, true);
            }
        }
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    @Override
    public void onConnectionSuspended(int i) {

    }


    /**
     * Fb icon clicked
     */
    @Override
    public void onFbLoginClick() {
        if (getView() != null) {
            // The terms must be checked before any Facebook attempt; otherwise only the terms
            // error shows and the UI stays unlocked.
            boolean matchingPolicyChecked = ((ILoginVA) getView()).isTermsChecked();
            if (matchingPolicyChecked) {
                ((ILoginVA) getView()).lockUi();
                // The UI is locked before login so it stays blocked until processFbLoginResult or
                // processFacebookException unlocks it.
                fbHelper.login(getView(), callbackManager);
            } else {
                ((ILoginVA) getView()).showTermsError();
            }
        }
    }


    /**
     * Forgot button clicked
     */
    @Override
    public void onForgotPassClick() {
        if (getView() != null) {
            ((ILoginVA) getView()).goForget();
        }
    }


    @Override
    public void onGoogleLoginClick() {
        if (getView() != null) {
            boolean matchingPolicyChecked = ((ILoginVA) getView()).isTermsChecked();
            if (matchingPolicyChecked) {
                ((ILoginVA) getView()).lockUi();
                // The intent is started with CODE_GOOGLE_AUTH so onActivityResult routes its
                // result to processGoogleLoginResult.
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                ((ILoginVA) getView()).startActivityForResult(signInIntent, CODE_GOOGLE_AUTH);
            } else {
                ((ILoginVA) getView()).showTermsError();
            }
        }
    }


    /**
     * Check if mail is OK. Call on mail update
     *
     * @param mail - under check mail
     */
    @Override
    public void onMailUpdated(String mail) {
        isMailValid(mail);
        checkButtonEnable();
    }


    /**
     * Check if pass is OK. Call on pass update
     *
     * @param pass - under validate pass
     */
    @Override
    public void onPassUpdated(String pass) {
        isPassValid(pass);
        checkButtonEnable();
    }


    /**
     * User click on sign in button. Go on.
     *
     * @param mail - login mail
     * @param pass - login pass
     */
    @Override
    public void onSignInClick(String mail, String pass) {
        // A fixed mail and pass pair opens the settings option instead of logging in, bypassing
        // validation and the terms check.
        if ("00000".equals(mail) && "00000".equals(pass)) {
            if (getView() != null) {
                ((ILoginVA) getView()).showSettingsOption();
            }
        } else {
            // Both checks run before the combined test so both fields get their marks.
            boolean isMailOK = isMailValid(mail);
            boolean isPassOK = isPassValid(pass);
            if (getView() != null) {
                boolean matchingPolicyChecked = ((ILoginVA) getView()).isTermsChecked();
                // Invalid input stops here without a terms error, since the field marks already
                // show the problem; the terms box is consulted only when both fields are valid.
                if (isMailOK && isPassOK) {
                    if (matchingPolicyChecked) {
                        if (getModel() != null) {
                            final View currentFocusedView = ((ILoginVA) getView()).getCurrentFocusedView();
                            // The keyboard is hidden only when some view has focus, then progress
                            // is shown and the model login starts.
                            if (currentFocusedView != null) {
                                AppUtils.hideKeyBoard(currentFocusedView, App.getApp());
                            }
                            ((ILoginVA) getView()).showProgressBar();
                            ((ILoginMA) getModel()).attemptLogin(mail, pass);
                        }
                    } else {
                        ((ILoginVA) getView()).showTermsError();
                    }
                }
            }
        }
    }


    /**
     * User click on sign up button. Go on.
     */
    @Override
    public void onSignUpClick() {
        if (getView() != null) {
            ((ILoginVA) getView()).goSignUp();
        }
    }


    /**
     * Connect client if needed
     */
    @Override
    public void onStart() {
        super.onStart();
        // Connects only when not already connected, so repeated starts do not reconnect.
        if (googleApiClient != null && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }


    /**
     * Disconnect client if needed
     */
    @Override
    public void onStop() {
        super.onStop();
        // Disconnects only a client that is connected.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }


    @Override
    public void onSuccessLogin() {
        if (getView() != null) {
            ((ILoginVA) getView()).unlockUi();
            // AppsFlyer's once-per-session events are reset after a successful login, before the
            // view moves on.
            AppsFlyerHelper.getAppsFlyerHelper().resetUniqueTrackEventsForSession();
            ((ILoginVA) getView()).goNext();
        }
    }


    @Override
    public void onViewCreated() {
        // View creation starts the language load provided by the language base.
        loadLanguage();
    }


    /**
     * Server was changed - clear the database once and refresh the socket
     */
    @Override
    public void serverChanged() {
        if (!isDatabaseClear) {
            // The flag is set before the model check, so if no model exists at the first change
            // the clear is never attempted again.
            isDatabaseClear = true;
            if (getModel() != null) {
                ((ILoginMA) getModel()).clearDatabase();
            }
        }
        // The socket is refreshed on every server change, not just the first.
        BaseEventServiceImpl.getInstance().refreshSocket();
    }


    @Override
    public void tryLoginOrSignUp(String method) {
        // Forwards the method name to the view for event logging; no login starts here.
        if (getView() != null) {
            ((ILoginVA) getView()).logLoginMethodEvent(method);
        }
    }
}
