/*
 * Maps one click-listener class onto five LoginActivity static click handlers, choosing by the
 * index given at construction and passing along the clicked View.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final int index;
    public final LoginActivity loginActivity;

    public LoginButtonClickListener(LoginActivity loginActivity, int index) {
        this.index = index;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 select login, forgot password, sign up and back; any value outside 0–3
        // falls through to the social-login handler.
        switch (this.index) {
            case 0:
                LoginActivity.onLoginClick(this.loginActivity, view);
                return;
            case 1:
                LoginActivity.onForgotPasswordClick(this.loginActivity, view);
                return;
            case 2:
                LoginActivity.onSignUpClick(this.loginActivity, view);
                return;
            case 3:
                LoginActivity.onBackClick(this.loginActivity, view);
                return;
            default:
                LoginActivity.onSocialLoginClick(this.loginActivity, view);
                return;
        }
    }
}
