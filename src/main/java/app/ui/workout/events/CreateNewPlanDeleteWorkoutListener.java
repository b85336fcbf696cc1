/*
 * On any result, calls the presenter's deleteWorkout with the workout name given at construction.
 * The result value is ignored, and nothing happens while no presenter is attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

public final class CreateNewPlanDeleteWorkoutListener implements ResultCallback {
    public final CreateNewPlanFragment createNewPlanFragment;
    public final String workoutName;

    public CreateNewPlanDeleteWorkoutListener(CreateNewPlanFragment createNewPlanFragment, String workoutName) {
        this.createNewPlanFragment = createNewPlanFragment;
        this.workoutName = workoutName;
    }

    @Override
    public void onResult(Object o) {
        if (createNewPlanFragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) createNewPlanFragment.getPresenter()).deleteWorkout(workoutName);
        }
    }
}
