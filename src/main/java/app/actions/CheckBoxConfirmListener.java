/*
 * Confirm-button handler for a dialog that carries a check box, passing the box's state at click
 * time to onResult.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultsCallback;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog and reports the check box state to the result callback.
 */
public final class CheckBoxConfirmListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ResultsCallback callback;

    public final CheckBox checkBox;

    public CheckBoxConfirmListener(AlertDialog dialog, ResultsCallback callback,
                                   CheckBox checkBox) {
        this.dialog = dialog;
        this.callback = callback;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // A null callback is allowed: the dialog still closes and nothing is reported.
        if (callback != null) {
            // State is read at click time, so an unticked box yields onResult(false).
            callback.onResult(checkBox.isChecked());
        }
    }
}
