/*
 * Dismiss listener that reports true to an optional result callback each time the dialog it is
 * attached to is dismissed.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;

import android.content.DialogInterface;

/**
 * Dialog's dismiss callback
 */
public final class DismissCallbackListener implements DialogInterface.OnDismissListener {

    public final ResultCallback callback;

    /**
     * Constructor
     *
     * @param callback Result callback
     */
    public DismissCallbackListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // With a null callback, dismissal does nothing further.
        if (callback != null) callback.onResult(true);
    }

}
