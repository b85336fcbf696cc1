/*
 * Submit handler for a two-field input dialog that requires only the first field and reports both
 * trimmed values as a String array.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Listener to use with Input dialog window with result callback.
 */
public final class TwoFieldInputListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ResultCallback callback;

    public final EditText firstInput;
    public final EditText secondInput;

    public TwoFieldInputListener(EditText firstInput, AlertDialog dialog,
                                 EditText secondInput, ResultCallback callback) {
        this.firstInput = firstInput;
        this.dialog = dialog;
        this.secondInput = secondInput;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Trimming comes first, so a first field of only spaces counts as empty and keeps the
        // dialog open with no callback.
        String text1 = firstInput.getText().toString().trim();
        if (text1.length() > 0) {
            dialog.dismiss();
            // The second field may be empty. For example, inputs " Name " and "   " yield {"Name",
            // ""}.
            String text2 = secondInput.getText().toString().trim();
            if (callback != null) {
                callback.onResult(new String[]{text1, text2});
            }
        }
    }
}
