/*
 * Asks the presenter to make a multiple step of the fixed type "superset" from the stored items.
 * The result, cast to Integer, goes with them. Skipped when no presenter is attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

import java.util.List;

public final class WorkoutSupersetListener implements ResultCallback {
    public final WorkoutFragment workoutFragment;
    /**
     * The items to combine, fixed at construction and passed unchanged to makeMultipleStep.
     */
    public final List items;

    public WorkoutSupersetListener(WorkoutFragment workoutFragment, List items) {
        this.workoutFragment = workoutFragment;
        this.items = items;
    }

    @Override
    public void onResult(Object o) {
        if (workoutFragment.getPresenter() != null) {
            ((IWorkoutPA.VA) workoutFragment.getPresenter()).makeMultipleStep("superset", (Integer) o, items);
        }
    }
}
