/*
 * Confirm handler for a multi-selection dialog that reads the adapter's current selection and
 * forwards it as the result.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.adapters.edit.MultipleSelectionDialogAdapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the multi-selection dialog and reports the selected ids, if any.
 */
public final class MultiSelectConfirmListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ResultCallback callback;

    public final MultipleSelectionDialogAdapter adapter;

    public MultiSelectConfirmListener(AlertDialog dialog,
                                      ResultCallback callback,
                                      MultipleSelectionDialogAdapter adapter) {
        this.dialog = dialog;
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes even when nothing is reported afterwards.
        dialog.dismiss();
        // A null callback and an empty selection both skip the callback. With zero ids ticked, for
        // example, the caller gets no onResult call at all rather than an empty collection.
        if (callback != null && adapter.getSelectedIds().size() > 0) {
            callback.onResult(adapter.getSelectedIds());
        }
    }
}
