/*
 * Calls the workout presenter's confirmedWorkoutWithoutExercises once a dialog reports back.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

public final class WorkoutWithoutExercisesCallback implements ResultCallback {
    private final WorkoutFragment fragment;

    public WorkoutWithoutExercisesCallback(WorkoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        Boolean confirmed = (Boolean) result;
        // The Boolean result does not change what happens; only a missing presenter skips the
        // call.
        if (fragment.getPresenter() != null) {
            ((IWorkoutPA.VA) fragment.getPresenter()).confirmedWorkoutWithoutExercises();
        }
    }
}
