/*
 * Dialog click listener that forwards each click, with its dialog and button index, to a wrapped
 * listener.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Delegates the click call onto the specified listener.
 */
public final class DelegatingClickListener implements DialogInterface.OnClickListener {

    public final DialogInterface.OnClickListener listener;

    public DelegatingClickListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A null wrapped listener is allowed and turns every click into a no-op; the dialog is not
        // dismissed here.
        if (listener != null) {
            listener.onClick(dialogInterface, which);
        }
    }
}
