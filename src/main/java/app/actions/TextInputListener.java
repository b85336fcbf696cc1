/*
 * Submit handler for a one-field input dialog that keeps the dialog open until the field holds
 * text, then closes it and reports that text.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Listener to use with Input dialog window with result callback.
 */
public final class TextInputListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ResultCallback callback;

    public final EditText input;

    public TextInputListener(EditText input, AlertDialog dialog,
                             ResultCallback callback) {
        this.input = input;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        String text = input.getText().toString();
        // Only zero-length text is rejected, and nothing is trimmed, so a single space passes and
        // is reported as it is. Empty input leaves the dialog showing.
        if (!TextUtils.isEmpty(text)) {
            dialog.dismiss();
            if (callback != null) {
                callback.onResult(text);
            }
        }
    }
}
