package air.com.musclemotion.presenter;

import air.com.musclemotion.common.FacebookHelper;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Implements both the success and the failure listener, so one instance can be registered for
 * both. Each callback forwards the stored presenter to a static LoginPresenter handler.
 */
public final class LoginFacebookListener implements FacebookHelper.FBLoginListener, FacebookHelper.FBFailedListener {
    public final LoginPresenter presenter;

    public LoginFacebookListener(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override // air.com.musclemotion.common.FacebookHelper.FBFailedListener
    public final void onFail(FacebookException facebookException) {
        LoginPresenter.onFacebookLoginFail(this.presenter, facebookException);
    }

    @Override // air.com.musclemotion.common.FacebookHelper.FBLoginListener
    public final void onSuccessLogin(LoginResult loginResult) {
        LoginPresenter.onFacebookLoginSuccess(this.presenter, loginResult);
    }
}
