package app.ui.actions;

import air.com.musclemotion.view.activities.SignUpActivity;
import air.com.musclemotion.view.activities.WelcomeActivity;

import android.view.View;

/**
 * Click for Sign up redirection
 */
public final class SignUpClickListener implements View.OnClickListener {

    public final WelcomeActivity activity;

    public SignUpClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the sign-up screen through BaseActivity's launch helper.
     */
    @Override
    public final void onClick(View view) {
        activity.launchActivity(SignUpActivity.class, false);
    }
}
