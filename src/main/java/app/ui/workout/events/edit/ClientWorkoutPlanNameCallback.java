/*
 * Delivers a plan name to newPlanNamePrepared on ClientWorkoutPlanFragment's presenter, cast to
 * IClientWorkoutPlanPA.VA, when the callback fires.
 */
package app.ui.workout.events.edit;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IClientWorkoutPlanPA;
import air.com.musclemotion.view.fragments.workout.edit.ClientWorkoutPlanFragment;

public final class ClientWorkoutPlanNameCallback implements ResultCallback {
    public final ClientWorkoutPlanFragment clientWorkoutPlanFragment;
    /**
     * Fixed at construction and never changed, so each name needs its own callback instance; a
     * null name is handed on as null.
     */
    public final String planName;

    public ClientWorkoutPlanNameCallback(ClientWorkoutPlanFragment clientWorkoutPlanFragment, String planName) {
        this.clientWorkoutPlanFragment = clientWorkoutPlanFragment;
        this.planName = planName;
    }

    /**
     * The call is skipped entirely when no presenter is attached, so the name is then not
     * delivered anywhere.
     */
    @Override public final void onResult(Object result) {
        // Passes the name captured at construction, not the callback result
        if (clientWorkoutPlanFragment.getPresenter() != null) {
            ((IClientWorkoutPlanPA.VA) clientWorkoutPlanFragment.getPresenter()).newPlanNamePrepared(planName);
        }
    }
}
