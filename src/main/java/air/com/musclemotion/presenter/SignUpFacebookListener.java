package air.com.musclemotion.presenter;

import air.com.musclemotion.common.FacebookHelper;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Implements both the success and the failure listener, so one instance can be registered for
 * both. Each callback forwards the stored presenter to a static SignUpPresenter handler.
 */
public final class SignUpFacebookListener implements FacebookHelper.FBLoginListener, FacebookHelper.FBFailedListener {
    public final SignUpPresenter presenter;

    public SignUpFacebookListener(SignUpPresenter signUpPresenter) {
        this.presenter = signUpPresenter;
    }

    @Override // air.com.musclemotion.common.FacebookHelper.FBFailedListener
    public final void onFail(FacebookException facebookException) {
        SignUpPresenter.onFacebookSignUpFail(this.presenter, facebookException);
    }

    @Override // air.com.musclemotion.common.FacebookHelper.FBLoginListener
    public final void onSuccessLogin(LoginResult loginResult) {
        SignUpPresenter.onFacebookSignUpSuccess(this.presenter, loginResult);
    }
}
