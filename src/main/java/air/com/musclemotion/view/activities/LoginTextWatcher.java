/*
 * Forwards text changes to LoginActivity, to the email handler when the index is 0 and to the
 * password handler otherwise.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.common.MyTextWatcher;

public final class LoginTextWatcher implements MyTextWatcher.OnTextChangeListener {
    public final int index;
    public final LoginActivity loginActivity;

    public LoginTextWatcher(LoginActivity loginActivity, int index) {
        this.index = index;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // All four arguments pass through untouched, so the handler sees the same start, before
        // and count values.
        if (this.index != 0) {
            LoginActivity.onPasswordTextChanged(this.loginActivity, charSequence, start, before, count);
        } else {
            LoginActivity.onEmailTextChanged(this.loginActivity, charSequence, start, before, count);
        }
    }
}
