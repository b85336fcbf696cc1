/*
 * Click handler that only dismisses the wrapped AlertDialog. It keeps no other state and informs
 * no caller.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class LaterDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public LaterDialogListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
