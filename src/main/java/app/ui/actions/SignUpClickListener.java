package app.ui.actions;

import air.com.musclemotion.view.activities.BaseActivity;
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
     * Only BaseActivity's launch helper is used, so any WelcomeActivity instance works.
     */
    @Override
    public final void onClick(View view) {
        final BaseActivity activity = this.activity;
        activity.launchActivity(SignUpActivity.class, false);
    }
}
