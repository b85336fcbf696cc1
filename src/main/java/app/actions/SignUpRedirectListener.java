/*
 * Click handler that closes its dialog, opens SignUpActivity with the flags set below, and
 * finishes the current activity.
 */
package app.actions;

import air.com.musclemotion.view.activities.SignUpActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SignUpRedirectListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public SignUpRedirectListener(AlertDialog alertDialog, Activity activity) {
        dialog = alertDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.setFlags(268468224);
        activity.startActivity(intent);
        // The current activity is finished only after startActivity, so sign-up is already
        // launched when this screen closes.
        activity.finish();
    }
}
