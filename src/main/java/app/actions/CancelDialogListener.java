/*
 * Click handler whose only action is to dismiss the given AlertDialog; it reports no result to any
 * callback.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public CancelDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
