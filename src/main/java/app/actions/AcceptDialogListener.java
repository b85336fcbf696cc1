/*
 * Click handler for a dialog button that closes the dialog and then reports a confirmed result,
 * true, to the stored callback.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AcceptDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ResultCallback callback;

    public AcceptDialogListener(AlertDialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The callback is required here: onResult is invoked with no null check, so a null
        // callback throws after the dialog closes.
        dialog.dismiss();
        //have confirmed result after dialog dismiss
        callback.onResult(true);
    }
}
