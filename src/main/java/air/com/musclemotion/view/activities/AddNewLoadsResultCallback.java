/*
 * Forwards a Boolean result to one of two static handlers on AddNewLoadsActivity, choosing by the
 * index fixed at construction.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.ResultCallback;

public final class AddNewLoadsResultCallback implements ResultCallback {
    public final int index;
    public final AddNewLoadsActivity addNewLoadsActivity;

    public AddNewLoadsResultCallback(AddNewLoadsActivity addNewLoadsActivity, int i) {
        this.index = i;
        this.addNewLoadsActivity = addNewLoadsActivity;
    }

    @Override
    public final void onResult(Object obj) {
        // Index 0 goes to onAddLoadsConfirmed and any other value, negatives included, goes to
        // onAutoLoadsConfirmed; a non-null result that is not a Boolean makes the cast throw
        // ClassCastException.
        if (this.index != 0) {
            AddNewLoadsActivity.onAutoLoadsConfirmed(this.addNewLoadsActivity, (Boolean) obj);
        } else {
            AddNewLoadsActivity.onAddLoadsConfirmed(this.addNewLoadsActivity, (Boolean) obj);
        }
    }
}
