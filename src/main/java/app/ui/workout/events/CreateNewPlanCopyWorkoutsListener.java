/*
 * Takes the callback result and passes it, cast to a raw Set, to the presenter's copyWorkouts. The
 * result must therefore be a Set. Nothing happens while no presenter is attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import java.util.Set;

public final class CreateNewPlanCopyWorkoutsListener implements ResultCallback {
    public final CreateNewPlanFragment createNewPlanFragment;

    public CreateNewPlanCopyWorkoutsListener(CreateNewPlanFragment createNewPlanFragment) {
        this.createNewPlanFragment = createNewPlanFragment;
    }

    @Override
    public void onResult(Object o) {
        if (createNewPlanFragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) createNewPlanFragment.getPresenter()).copyWorkouts((Set) o);
        }
    }
}
