/*
 * On a result, passes the exercise name given at construction and the result, which must be a
 * String, to the presenter's updateTextExerciseItem. The name stays the same for the listener's
 * lifetime. The result is dropped without a presenter.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

public final class WorkoutUpdateTextExerciseListener implements ResultCallback {
    public final WorkoutFragment workoutFragment;
    public final String exerciseName;

    public WorkoutUpdateTextExerciseListener(WorkoutFragment workoutFragment, String exerciseName) {
        this.workoutFragment = workoutFragment;
        this.exerciseName = exerciseName;
    }

    @Override
    public void onResult(Object o) {
        if (workoutFragment.getPresenter() != null) {
            ((IWorkoutPA.VA) workoutFragment.getPresenter()).updateTextExerciseItem(exerciseName, (String) o);
        }
    }
}
