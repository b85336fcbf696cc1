/*
 * Confirm handler for a number-picker dialog that dismisses the dialog and reports the string at
 * the picker's current value.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

public final class PickerSelectionListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ResultCallback callback;
    public final String[] values;
    public final NumberPicker picker;

    public PickerSelectionListener(AlertDialog alertDialog, ResultCallback resultCallback, String[] values, NumberPicker numberPicker) {
        dialog = alertDialog;
        callback = resultCallback;
        this.values = values;
        picker = numberPicker;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            // The picker value is used as an array index, so a picker value of 2 yields values[2].
            // The picker's range must stay within the array bounds.
            callback.onResult(values[picker.getValue()]);
        }
    }
}
