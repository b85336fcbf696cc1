/*
 * Click handler that dismisses the stored AlertDialog on click and does nothing else, reporting no
 * result to anyone.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissInfoListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissInfoListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
