/*
 * Click handler that closes the dialog and reports a null result, so the callback receives no
 * value rather than true.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DeclineDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ResultCallback callback;

    public DeclineDialogListener(AlertDialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // A null callback is tolerated; the dialog closes either way and nothing is reported.
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
