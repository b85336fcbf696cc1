package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog's dismiss button click
 */
public final class AlertConfirmTrueCallbackClickListener implements View.OnClickListener{

    public final AlertDialog dialog;
    public final ResultCallback callback;

    /**
     * Constructor
     *
     * @param dialog AlertDialog instance for dismiss
     * @param callback Result callback
     */
    public AlertConfirmTrueCallbackClickListener(AlertDialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The callback is required here: it gets true with no null check, after the dialog is
        // dismissed.
        callback.onResult(true);
    }

}
