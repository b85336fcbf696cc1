/*
 * Pairs a position delivered through ResultCallback with a map fixed at construction, and passes
 * both to onPasteWorkoutSelected on CreateNewPlanFragment's presenter.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import java.util.HashMap;

public final class CreateNewPlanPasteCallback implements ResultCallback {
    public final CreateNewPlanFragment createPlanFragment;
    /**
     * The field holds the map reference it was given, so changes made to that map before onResult
     * runs are what the presenter receives.
     */
    public final HashMap copiedWorkouts;

    public CreateNewPlanPasteCallback(CreateNewPlanFragment createPlanFragment, HashMap copiedWorkouts) {
        this.createPlanFragment = createPlanFragment;
        this.copiedWorkouts = copiedWorkouts;
    }

    @Override public final void onResult(Object result) {
        // A non-Integer result throws ClassCastException before the presenter check; a null result
        // reaches the presenter as a null position.
        Integer position = (Integer) result;
        if (createPlanFragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) createPlanFragment.getPresenter()).onPasteWorkoutSelected(position, copiedWorkouts);
        }
    }
}
