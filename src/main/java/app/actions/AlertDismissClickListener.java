package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog's dismiss button click
 */
public final class AlertDismissClickListener implements View.OnClickListener{

    /**
     * The dialog this listener dismisses; it is set once in the constructor.
     */
    public final AlertDialog dialog;

    /**
     * Constructor
     *
     * @param dialog AlertDialog instance for dismiss
     */
    public AlertDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses the dialog; the clicked view is ignored and no result is reported.
        dialog.dismiss();
    }

}
