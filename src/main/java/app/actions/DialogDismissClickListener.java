package app.actions;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog's dismiss button click
 */
public final class DialogDismissClickListener implements View.OnClickListener{

    public final Dialog dialog;

    /**
     * Constructor
     *
     * @param dialog Dialog instance for dismiss
     */
    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Accepts any Dialog, not only AlertDialog; the clicked view is not used.
        dialog.dismiss();
    }

}
