package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog's dismiss button click
 */
public final class AlertYesClickListener implements View.OnClickListener{

    public final AlertDialog dialog;

    /**
     * Constructor
     *
     * @param dialog AlertDialog instance for dismiss
     */
    public AlertYesClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses the dialog; no result or callback is involved.
        dialog.dismiss();
    }

}
