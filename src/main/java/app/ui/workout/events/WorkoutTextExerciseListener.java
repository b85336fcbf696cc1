/*
 * Passes the callback result, which must be a String, to the presenter's createTextExerciseItem.
 * Without an attached presenter the result is dropped.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

public final class WorkoutTextExerciseListener implements ResultCallback {
    public final WorkoutFragment workoutFragment;

    public WorkoutTextExerciseListener(WorkoutFragment workoutFragment) {
        this.workoutFragment = workoutFragment;
    }

    @Override
    public void onResult(Object o) {
        if (workoutFragment.getPresenter() != null) {
            ((IWorkoutPA.VA) workoutFragment.getPresenter()).createTextExerciseItem((String) o);
        }
    }
}
