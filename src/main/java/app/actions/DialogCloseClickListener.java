package app.actions;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog's dismiss button click
 */
public final class DialogCloseClickListener implements View.OnClickListener{

    public final Dialog dialog;

    /**
     * Constructor
     *
     * @param dialog Dialog instance for dismiss
     */
    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Accepts any Dialog and only dismisses it; the view is unused.
        dialog.dismiss();
    }

}
