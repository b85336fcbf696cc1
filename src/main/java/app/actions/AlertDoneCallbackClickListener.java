package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog's dismiss button click
 */
public final class AlertDoneCallbackClickListener implements View.OnClickListener{

    public final AlertDialog dialog;
    public final ResultCallback callback;

    /**
     * Constructor
     *
     * @param dialog AlertDialog instance for dismiss
     * @param callback Result callback
     */
    public AlertDoneCallbackClickListener(AlertDialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, then the callback gets null; a null callback is allowed.
        dialog.dismiss();
        if (callback != null) callback.onResult(null);
    }

}
