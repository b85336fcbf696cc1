/*
 * Cancel-button handler for a dialog that carries a check box, passing the box's state at click
 * time to onResultCancel.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultsCallback;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog and reports the check box state to the cancel callback.
 */
public final class CheckBoxCancelListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ResultsCallback callback;

    public final CheckBox checkBox;

    public CheckBoxCancelListener(AlertDialog dialog, ResultsCallback callback,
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
            // State is read at click time, so a ticked box yields onResultCancel(true).
            callback.onResultCancel(checkBox.isChecked());
        }
    }
}
