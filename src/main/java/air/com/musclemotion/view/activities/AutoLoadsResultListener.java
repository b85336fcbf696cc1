/*
 * Receives a yes-or-no result through ResultCallback and hands it, cast to Boolean, to one of four
 * AutoLoadsActivity confirmation handlers chosen by kind.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.ResultCallback;

public final class AutoLoadsResultListener implements ResultCallback {

    public final int kind;
    public final AutoLoadsActivity activity;

    public AutoLoadsResultListener(AutoLoadsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // Kinds 0 to 2 map to restore, restore-for-exercises and confirm, and any other kind,
        // including a negative one, goes to confirm-for-exercises.
        switch (kind) {
            case 0:
                // A result that is not a Boolean fails here with ClassCastException, and the same
                // holds in every branch.
                AutoLoadsActivity.onRestoreAutoLoadsConfirmed(activity, ((Boolean) result));
                return;
            case 1:
                AutoLoadsActivity.onRestoreAutoLoadsConfirmedForExercises(activity, ((Boolean) result));
                return;
            case 2:
                AutoLoadsActivity.onAutoLoadsConfirmed(activity, ((Boolean) result));
                return;
            default:
                AutoLoadsActivity.onAutoLoadsConfirmedForExercises(activity, ((Boolean) result));
        }
    }
}
