/*
 * Forwards a click to onEditPlanSelected on ClientWorkoutPlanFragment's presenter, cast to
 * IClientWorkoutPlanPA.VA. ClientWorkoutPlanEditCallback separately calls
 * editMMPlanDialogConfirmed on that same presenter type.
 */
package app.ui.workout.events.edit;

import air.com.musclemotion.interfaces.presenter.IClientWorkoutPlanPA;
import air.com.musclemotion.view.fragments.workout.edit.ClientWorkoutPlanFragment;

import android.view.View;

public final class ClientWorkoutPlanEditClickListener implements View.OnClickListener {
    public final ClientWorkoutPlanFragment clientWorkoutPlanFragment;

    public ClientWorkoutPlanEditClickListener(ClientWorkoutPlanFragment clientWorkoutPlanFragment) {
        this.clientWorkoutPlanFragment = clientWorkoutPlanFragment;
    }

    /**
     * The view is not used; a click while getPresenter returns null has no effect.
     */
    @Override public final void onClick(View view) {
        if (clientWorkoutPlanFragment.getPresenter() != null) {
            ((IClientWorkoutPlanPA.VA) clientWorkoutPlanFragment.getPresenter()).onEditPlanSelected();
        }
    }
}
