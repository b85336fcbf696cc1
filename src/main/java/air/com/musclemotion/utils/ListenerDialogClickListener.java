/*
 * Bridges a View click to a DialogInterface.OnClickListener by way of AppModernDialogBuilder. The
 * stored listener and dialog are forwarded along with the view, and the selector chooses the
 * positive, negative, neutral or cancel path.
 */
package air.com.musclemotion.utils;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ListenerDialogClickListener implements View.OnClickListener {

    public final DialogInterface.OnClickListener listener;
    public final AlertDialog dialog;
    public final int selector;

    /**
     * Shortcut for the negative path: it fixes the selector at 1. Its argument order differs from
     * the three-argument constructor.
     */
    public ListenerDialogClickListener(DialogInterface.OnClickListener listener, AlertDialog dialog) {
        this.selector = 0x00000001;
        this.listener = listener;
        this.dialog = dialog;
    }

    public ListenerDialogClickListener(AlertDialog dialog, DialogInterface.OnClickListener listener, int selector) {
        this.selector = selector;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                AppModernDialogBuilder.onPositiveListenerClick(listener, dialog, view);
                break;
            case 1:
                AppModernDialogBuilder.onNegativeListenerClick(listener, dialog, view);
                break;
            case 2:
                AppModernDialogBuilder.onNeutralListenerClick(listener, dialog, view);
                break;
            // Selector 3 and any other unlisted value take the cancel-listener path.
            default:
                AppModernDialogBuilder.onCancelListenerClick(listener, dialog, view);
                break;
        }
    }
}
