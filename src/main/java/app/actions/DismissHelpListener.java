/*
 * Click handler whose single step is dismissing the given AlertDialog; no callback is involved and
 * nothing is returned.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissHelpListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissHelpListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
