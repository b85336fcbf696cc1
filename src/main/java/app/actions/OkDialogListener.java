/*
 * Click handler that only dismisses the AlertDialog it holds. It reports nothing back to any
 * caller.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class OkDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public OkDialogListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
