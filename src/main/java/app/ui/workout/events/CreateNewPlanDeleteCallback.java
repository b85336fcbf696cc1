/*
 * Casts a ResultCallback result to a Set and hands it to deleteWorkouts on CreateNewPlanFragment's
 * presenter, cast to ICreateNewPlanPA.VA.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import java.util.Set;

public final class CreateNewPlanDeleteCallback implements ResultCallback {
    public final CreateNewPlanFragment createPlanFragment;

    public CreateNewPlanDeleteCallback(CreateNewPlanFragment createPlanFragment) {
        this.createPlanFragment = createPlanFragment;
    }

    @Override public final void onResult(Object result) {
        // The cast runs before the presenter check. A result that is not a Set throws
        // ClassCastException even with no presenter, while a null result casts and is passed on as
        // null.
        Set workoutIds = (Set) result;
        if (createPlanFragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) createPlanFragment.getPresenter()).deleteWorkouts(workoutIds);
        }
    }
}
