/*
 * Turns a click into onDeletePlanSelected on ClientWorkoutPlanFragment's presenter, cast to
 * IClientWorkoutPlanPA.VA. The separate ClientWorkoutPlanDeleteCallback calls
 * deletePlanFromTrainee on that same presenter type.
 */
package app.ui.workout.events.edit;

import air.com.musclemotion.interfaces.presenter.IClientWorkoutPlanPA;
import air.com.musclemotion.view.fragments.workout.edit.ClientWorkoutPlanFragment;

import android.view.View;

public final class ClientWorkoutPlanDeleteClickListener implements View.OnClickListener {
    public final ClientWorkoutPlanFragment clientWorkoutPlanFragment;

    public ClientWorkoutPlanDeleteClickListener(ClientWorkoutPlanFragment clientWorkoutPlanFragment) {
        this.clientWorkoutPlanFragment = clientWorkoutPlanFragment;
    }

    /**
     * The clicked view is unused; with no presenter attached, the click is ignored.
     */
    @Override public final void onClick(View view) {
        if (clientWorkoutPlanFragment.getPresenter() != null) {
            ((IClientWorkoutPlanPA.VA) clientWorkoutPlanFragment.getPresenter()).onDeletePlanSelected();
        }
    }
}
