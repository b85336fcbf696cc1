/*
 * Click handler that closes the dialog and opens PricingPlansActivity for the "business" plan,
 * launched from the stored activity.
 */
package app.actions;

import air.com.musclemotion.view.activities.PricingPlansActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class OpenBusinessPlansListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final Activity activity;

    public OpenBusinessPlansListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the new screen starts, so it does not stay over the
        // pricing screen.
        dialog.dismiss();
        Intent intent = PricingPlansActivity.Companion.createIntent(activity, "business");
        activity.startActivity(intent);
    }
}
