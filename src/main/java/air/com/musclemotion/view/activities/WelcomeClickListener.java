/*
 * Maps clicks on the welcome screen to WelcomeActivity's sign-up or log-in handler.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class WelcomeClickListener implements View.OnClickListener {

    public final int kind;
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 goes to sign-up, and any other value, including an unexpected one, goes to
        // log-in.
        switch (kind) {
            case 0:
                WelcomeActivity.onSignUpClick(activity, v);
                return;
            default:
                WelcomeActivity.onLogInClick(activity, v);
        }
    }
}
