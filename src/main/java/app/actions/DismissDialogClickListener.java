/*
 * Click listener that closes the AlertDialog it was built with, calling dismiss on it for every
 * click whatever view is passed in.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog when clicked.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
