package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog's dismiss button click
 */
public final class AlertSkipClickListener implements View.OnClickListener{

    public final AlertDialog dialog;

    /**
     * Constructor
     *
     * @param dialog AlertDialog instance for dismiss
     */
    public AlertSkipClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses the dialog; no result is reported for skipping.
        dialog.dismiss();
    }

}
