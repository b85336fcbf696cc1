/*
 * Result callback for the auto-loads screen. When a result arrives, it marks the auto loads as
 * confirmed through the activity's presenter, seen as IAutoLoadsPA.VA.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IAutoLoadsPA;
import air.com.musclemotion.view.activities.AutoLoadsActivity;

/**
 * Confirms the auto loads once the result arrives
 */
public final class AutoLoadsResultCallback implements ResultCallback<Boolean> {

    public final AutoLoadsActivity activity;

    public AutoLoadsResultCallback(AutoLoadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Boolean confirmed) {
        // If no presenter is attached when the result comes in, nothing happens.
        if (activity.getPresenter() != null) {
            ((IAutoLoadsPA.VA) activity.getPresenter()).setAutoLoadsConfirmed();
        }
    }
}
