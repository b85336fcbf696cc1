/*
 * Click handler that closes an alert dialog and then opens the pricing plans screen from the
 * stored activity, built through the companion's intent factory.
 */
package app.actions;

import air.com.musclemotion.view.activities.PricingPlansActivity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog's dismiss button click
 */
public final class AlertPricingPlansClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final Activity activity;

    public AlertPricingPlansClickListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        Activity activity = this.activity;

        dialog.dismiss();
        // The fixed "pro" argument is passed unchanged to the intent factory; dismissal happens
        // first, and a null dialog or activity makes the click throw.
        activity.startActivity(PricingPlansActivity.Companion.createIntent(activity, "pro"));
    }

}
