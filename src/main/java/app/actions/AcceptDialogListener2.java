/*
 * Click handler for a dialog button that closes the given AlertDialog and then reports true to the
 * stored callback.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AcceptDialogListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ResultCallback callback;

    public AcceptDialogListener2(AlertDialog alertDialog, ResultCallback resultCallback) {
        this.dialog = alertDialog;
        this.callback = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // The callback is called with no null check, so the one passed in must not be null.
        callback.onResult(true);
    }
}
