/*
 * Click handler that just dismisses the AlertDialog given at construction. No other state is kept
 * or changed.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class RateDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public RateDialogListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
