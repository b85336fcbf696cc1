/*
 * Confirm handler for an input dialog that closes only when the trimmed field text is non-empty,
 * then reports that trimmed text.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Listener to use with Confirmation for dialog window with result callback.
 */
public final class ValidatedTextConfirmListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ResultCallback callback;

    public final EditText input;

    public ValidatedTextConfirmListener(EditText input, AlertDialog dialog,
                                        ResultCallback callback) {
        this.input = input;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Trimming means " abc " is reported as "abc". Input made only of spaces trims to length 0
        // and leaves the dialog open with no callback.
        String text = input.getText().toString().trim();
        if (text.length() > 0) {
            dialog.dismiss();
            if (callback != null) {
                callback.onResult(text);
            }
        }
    }
}
