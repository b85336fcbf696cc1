package air.com.musclemotion.presenter;

import air.com.musclemotion.common.FacebookHelper;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Implements both the success and the failure listener, so one instance can be registered for
 * both. Each callback forwards to the stored presenter's own Facebook handler.
 */
public final class SignUpFacebookListener implements FacebookHelper.FBLoginListener, FacebookHelper.FBFailedListener {
    public final SignUpPresenter presenter;

    public SignUpFacebookListener(SignUpPresenter signUpPresenter) {
        this.presenter = signUpPresenter;
    }

    @Override // air.com.musclemotion.common.FacebookHelper.FBFailedListener
    public final void onFail(FacebookException facebookException) {
        this.presenter.processFacebookException(facebookException);
    }

    @Override // air.com.musclemotion.common.FacebookHelper.FBLoginListener
    public final void onSuccessLogin(LoginResult loginResult) {
        this.presenter.processLoginResult(loginResult);
    }
}
