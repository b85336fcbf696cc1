/*
 * Confirm handler for a single-selection list dialog that dismisses the dialog and passes the
 * adapter's selected id to the callback.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.adapters.edit.SingleSelectionDialogAdapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SingleSelectionConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ResultCallback callback;
    public final SingleSelectionDialogAdapter adapter;

    public SingleSelectionConfirmListener(AlertDialog alertDialog, ResultCallback resultCallback, SingleSelectionDialogAdapter singleSelectionDialogAdapter) {
        this.dialog = alertDialog;
        this.callback = resultCallback;
        this.adapter = singleSelectionDialogAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes on every click, even when nothing is selected.
        dialog.dismiss();
        // When there is no selection (a null id) or no callback, nothing is reported.
        if (callback != null && adapter.getSelectedId() != null) {
            callback.onResult(adapter.getSelectedId());
        }
    }
}
