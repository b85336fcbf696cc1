/*
 * Click handler that closes an alert dialog and then opens the payment screen from the stored
 * activity, using the intent PaymentActivity prepares for it.
 */
package app.actions;

import air.com.musclemotion.view.activities.PaymentActivity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog's dismiss button click
 */
public final class AlertOpenPaymentClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final Activity activity;

    public AlertOpenPaymentClickListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        Activity activity = this.activity;

        // The dialog is dismissed before the payment screen is launched; a null dialog or activity
        // makes this click throw.
        dialog.dismiss();
        activity.startActivity(PaymentActivity.prepareIntent(activity));
    }

}
