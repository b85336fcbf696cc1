package app.ui.workout.events.edit;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IClientWorkoutPlanPA;
import air.com.musclemotion.view.fragments.workout.edit.ClientWorkoutPlanFragment;

public final class ClientWorkoutPlanDeleteCallback implements ResultCallback {
    public final ClientWorkoutPlanFragment clientWorkoutPlanFragment;

    public ClientWorkoutPlanDeleteCallback(ClientWorkoutPlanFragment clientWorkoutPlanFragment) {
        this.clientWorkoutPlanFragment = clientWorkoutPlanFragment;
    }

    /**
     * Any result triggers deletePlanFromTrainee, since the result is never checked. If no presenter is
     * attached, the plan is not deleted.
     */
    @Override public final void onResult(Object result) {
        if (clientWorkoutPlanFragment.getPresenter() != null) {
            ((IClientWorkoutPlanPA.VA) clientWorkoutPlanFragment.getPresenter()).deletePlanFromTrainee();
        }
    }
}
