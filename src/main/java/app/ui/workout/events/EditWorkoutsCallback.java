/*
 * Opens editing for the workout list captured at construction by calling onEditWorkoutSelected on
 * the create-plan presenter when its result arrives.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import java.util.List;

public final class EditWorkoutsCallback implements ResultCallback {
    private final CreateNewPlanFragment fragment;
    private final List workouts;

    public EditWorkoutsCallback(CreateNewPlanFragment fragment, List workouts) {
        this.fragment = fragment;
        this.workouts = workouts;
    }

    /**
     * The result value is not read, and getPresenter is called without a null check, so a
     * presenter must exist at this point.
     */
    @Override
    public final void onResult(Object result) {
        ((ICreateNewPlanPA.VA) fragment.getPresenter()).onEditWorkoutSelected(workouts);
    }
}
