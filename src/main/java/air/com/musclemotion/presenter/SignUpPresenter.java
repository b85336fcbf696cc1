/*
 * Runs the sign-up screen for Facebook, Google and guest login, sending each successful result to
 * the model and each failure to the view. The constructor injects the Facebook helper and Google
 * client, then wires their listeners. onStart connects the Google client and onDestroy disconnects
 * it. Activity results for the Google request code are decoded here, and all other codes go to the
 * Facebook callback manager. Facebook and Google login both require the terms box to be checked,
 * and both lock the UI until a result or error unlocks it.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.FacebookHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISignupMA;
import air.com.musclemotion.interfaces.presenter.ISignupPA;
import air.com.musclemotion.interfaces.view.ISignupVA;
import air.com.musclemotion.model.SignUpModelBase;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.annotations.NonNull;

import java.util.Objects;

import javax.inject.Inject;

public class SignUpPresenter extends BaseLanguagePresenter implements
    ISignupPA.VA, ISignupPA.MA,
    GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
  /**
   * Request code used to tell the Google sign-in result apart in onActivityResult.
   */
  private static final int CODE_GOOGLE_AUTH = 101;

  @Inject
  public GoogleApiClient googleApiClient;
  @Inject
  public FacebookHelper fbHelper;

  /**
   * Receives the Facebook login activity results that onActivityResult does not claim for Google.
   */
  private CallbackManager callbackManager;


  public SignUpPresenter(ISignupVA view) {
    super(view);
    // Injection must come first, because fbHelper and googleApiClient are used right after it.
    injector().inject(this);
    callbackManager = CallbackManager.Factory.create();

    fbHelper.setLoginListener(this::processLoginResult);
    fbHelper.setFailedListener(this::processFacebookException);

    googleApiClient.registerConnectionCallbacks(this);
    googleApiClient.registerConnectionFailedListener(this);
  }

  void processFacebookException(FacebookException fe) {
    Logger.w("FbException", fe);
    if (getView() != null) {
      // The error text needs the view's context; without one, no error is shown.
      if (((ISignupVA) getView()).getContext() != null) {
        AppError error = new AppError(new Exception(((ISignupVA) getView()).getContext().getString(R.string.error_facebook_sdk)));
        ((ISignupVA) getView()).showError(error);
        ((ISignupVA) getView()).unlockUi();
      }
    }
  }

  private void processGoogleLoginResult(GoogleSignInResult signInResult) {
    if (getView() != null && getModel() != null) {
      if (signInResult != null) {
        if (signInResult.isSuccess()) {
          ((ISignupVA) getView()).showProgressBar();
          ((ISignupMA) getModel()).googleLogin(signInResult, false);
        } else {
          AppError error = new AppError();
          // Failed Google sign-ins show the status message from the result.
          error.setMessage(signInResult.getStatus().getStatusMessage());
          ((ISignupVA) getView()).showError(error);
          ((ISignupVA) getView()).unlockUi();
        }
      }
    }
  }

  void processLoginResult(LoginResult loginResult) {
    // A null Facebook result only unlocks the UI, with no error shown.
    if (getView() != null && loginResult != null) {
      ((ISignupVA) getView()).showProgressBar();
      if (getModel() != null) {
        ((ISignupMA) getModel()).fbLogin(loginResult, false);
      }
    } else if(getView() != null) {
      ((ISignupVA) getView()).unlockUi();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Skips connect while the client is connected or connecting.
    if (googleApiClient != null && !googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
      googleApiClient.connect();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The client is cleared only when it was connected or connecting.
    if (googleApiClient != null && (
        googleApiClient.isConnected() || googleApiClient.isConnecting())
        ) {
      googleApiClient.disconnect();
      googleApiClient = null;
    }
  }

  @Override
  public void onSignUpClick() {
  }

  @Override
  public void onFbLoginClick() {
    if (getView() != null) {
      if (((ISignupVA) getView()).isTermsChecked()) {
        ((ISignupVA) getView()).lockUi();
        // The view is passed to the helper, which starts login with the same callbackManager used
        // in onActivityResult.
        fbHelper.login(getView(), callbackManager);
      } else {
        ((ISignupVA) getView()).showTermsError();
      }
    }
  }

  @Override
  public void onGoogleLoginClick() {
    ISignupVA vaView = (ISignupVA) getView();
    if (vaView != null) {
      if (vaView.isTermsChecked()) {
        vaView.lockUi();
        // If building or starting the sign-in intent throws, the error is logged, the UI is
        // unlocked and a message is shown.
        try {
          Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
          vaView.startActivityForResult(signInIntent, CODE_GOOGLE_AUTH);
        } catch (Exception ex) {
          App.logToCrashlytics(ex);
          vaView.unlockUi();
          vaView.showError(new AppError(App.getApp().getString(R.string.auth_google_error)));
        }
      } else {
        vaView.showTermsError();
      }
    }
  }

  @Override
  public void onLogInClick() {
    if (getView() != null) {
      ((ISignupVA) getView()).goLogIn();
    }
  }

  @Override
  public void onGuestClick() {
    if (getModel() != null && getView() != null) {
      ((ISignupVA) getView()).showProgressBar();
      ((ISignupMA) getModel()).loginAsGuest();
    }
  }

  @Override
  public void goGuest() {
    if (getView() != null) {
      ((ISignupVA) getView()).unlockUi();
      ((ISignupVA) getView()).goGuest();
    }
  }

  @Override
  public void onViewCreated() {
    loadLanguage();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == CODE_GOOGLE_AUTH) {
      GoogleSignInResult signInResult =
          Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      processGoogleLoginResult(signInResult);
    } else {
      // Any other request code goes to Facebook's callback manager.
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public IBaseMA createModelInstance() {
    return new SignUpModelBase(this);
  }

  private void logSignUpEvent(String email, String type, @NonNull String localBase) {
    ((ISignupVA) Objects.requireNonNull(getView())).logSuccessSignUpEvent(email, type, localBase);
  }

  @Override
  public void onSuccessSignUp(String email, String type, @NonNull String localBase) {
    if (getView() != null) {
      // The event is logged before the UI is unlocked and the next screen opens.
      logSignUpEvent(email, type, localBase);
      ((ISignupVA) getView()).unlockUi();
      ((ISignupVA) getView()).goNext();
    }
  }

  @Override
  public void tryLoginOrSignUp(String method) {
    if (getView() != null) {
      ((ISignupVA) getView()).logSignUpMethodEvent(method);
    }
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {

  }

  @Override
  public void onConnectionSuspended(int i) {

  }

  @Override
  public void onConnectionFailed(@androidx.annotation.NonNull ConnectionResult connectionResult) {

  }
}
