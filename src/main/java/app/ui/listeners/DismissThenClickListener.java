package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Dismisses the dialogInterface and calls the listener's onClick method, if there is a listener.
 */
public final class DismissThenClickListener implements DialogInterface.OnClickListener {

    /**
     * This listener may be null. In that case a click only closes the dialog.
     */
    public final DialogInterface.OnClickListener listener;

    public DismissThenClickListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The dialog is dismissed before the listener runs. The listener still gets the same dialog
     * and button index.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (listener != null) {
            listener.onClick(dialogInterface, which);
        }
    }
}
