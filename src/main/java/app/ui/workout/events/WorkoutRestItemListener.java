/*
 * Passes the callback result, which must be an Integer, to the workout presenter's createRestItem.
 * The call is skipped when the fragment has no presenter.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

public final class WorkoutRestItemListener implements ResultCallback {
    public final WorkoutFragment workoutFragment;

    public WorkoutRestItemListener(WorkoutFragment workoutFragment) {
        this.workoutFragment = workoutFragment;
    }

    @Override
    public void onResult(Object o) {
        if (workoutFragment.getPresenter() != null) {
            ((IWorkoutPA.VA) workoutFragment.getPresenter()).createRestItem((Integer) o);
        }
    }
}
