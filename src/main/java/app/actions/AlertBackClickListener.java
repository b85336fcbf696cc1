package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog's dismiss button click
 */
public final class AlertBackClickListener implements View.OnClickListener{

    public final AlertDialog dialog;

    /**
     * Constructor
     *
     * @param dialog AlertDialog instance for dismiss
     */
    public AlertBackClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses the dialog; the clicked view is not used.
        dialog.dismiss();
    }

}
