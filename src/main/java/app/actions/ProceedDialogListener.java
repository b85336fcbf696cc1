/*
 * Click handler that closes the dialog and reports a positive result, true, to the callback if one
 * was given.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ProceedDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ResultCallback callback;

    public ProceedDialogListener(AlertDialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // A null callback is tolerated; the dialog closes either way and nothing is reported.
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
