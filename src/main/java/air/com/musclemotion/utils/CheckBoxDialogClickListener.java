/*
 * Routes a click on a dialog that carries a checkbox to WorkoutDialogBuilder's cancel or confirm
 * handler. The dialog, the ResultsCallback and the CheckBox are all passed through, so the handler
 * can read the box's state.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.interfaces.ResultsCallback;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

public final class CheckBoxDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final ResultsCallback callback;
    /**
     * The box whose state the handler reads; it is held by reference, so the handler sees its
     * state at click time, not at construction.
     */
    public final CheckBox checkBox;
    public final int selector;

    public CheckBoxDialogClickListener(AlertDialog dialog, ResultsCallback callback, CheckBox checkBox, int selector) {
        this.selector = selector;
        this.dialog = dialog;
        this.callback = callback;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                WorkoutDialogBuilder.onDontShowAgainCancel(dialog, callback, checkBox, view);
                break;
            // Every selector except 0 confirms.
            default:
                WorkoutDialogBuilder.onDontShowAgainConfirm(dialog, callback, checkBox, view);
                break;
        }
    }
}
