/*
 * Result callback for the add-new-loads screen. When a result arrives, it tells that activity's
 * presenter, seen through its IAddNewLoadsPA.VA interface, that adding the loads is confirmed.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IAddNewLoadsPA;
import air.com.musclemotion.view.activities.AddNewLoadsActivity;

/**
 * Confirms adding the loads once the result arrives
 */
public final class AddLoadsResultCallback implements ResultCallback<Boolean> {

    public final AddNewLoadsActivity activity;

    public AddLoadsResultCallback(AddNewLoadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Boolean confirmed) {
        // If the activity has no presenter at this point, the call is skipped rather than made on
        // null.
        if (activity.getPresenter() != null) {
            ((IAddNewLoadsPA.VA) activity.getPresenter()).addLoadsConfirmed();
        }
    }
}
