/*
 * Click handler that only dismisses the given AlertDialog when its view is clicked, with no
 * callback and no result.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissMessageListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissMessageListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
