/*
 * Click handler that dismisses its AlertDialog and, when a callback was given, reports null to it
 * as a result without a value.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissWithNullResultCallback implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ResultCallback callback;

    public DismissWithNullResultCallback(AlertDialog alertDialog, ResultCallback resultCallback) {
        dialog = alertDialog;
        callback = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
