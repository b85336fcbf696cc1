/*
 * On any ResultCallback result, calls editMMPlanDialogConfirmed on ClientWorkoutPlanFragment's
 * presenter, cast to IClientWorkoutPlanPA.VA.
 */
package app.ui.workout.events.edit;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IClientWorkoutPlanPA;
import air.com.musclemotion.view.fragments.workout.edit.ClientWorkoutPlanFragment;

public final class ClientWorkoutPlanEditCallback implements ResultCallback {
    public final ClientWorkoutPlanFragment clientWorkoutPlanFragment;

    public ClientWorkoutPlanEditCallback(ClientWorkoutPlanFragment clientWorkoutPlanFragment) {
        this.clientWorkoutPlanFragment = clientWorkoutPlanFragment;
    }

    /**
     * The result object is never examined, so a null or any value triggers the same call. The
     * presenter check is the only condition, and without a presenter the confirmation is lost.
     */
    @Override public final void onResult(Object result) {
        if (clientWorkoutPlanFragment.getPresenter() != null) {
            ((IClientWorkoutPlanPA.VA) clientWorkoutPlanFragment.getPresenter()).editMMPlanDialogConfirmed();
        }
    }
}
