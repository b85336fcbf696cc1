/*
 * Click handler whose only action is to dismiss the given AlertDialog; it carries no callback and
 * reports no result.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissPromptListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissPromptListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
