/*
 * On any result, calls the presenter's confirmedWorkoutWithoutSets. The delivered value is
 * ignored, and nothing runs while the fragment has no presenter attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

public final class WorkoutWithoutSetsListener implements ResultCallback {
    public final WorkoutFragment workoutFragment;

    public WorkoutWithoutSetsListener(WorkoutFragment workoutFragment) {
        this.workoutFragment = workoutFragment;
    }

    @Override
    public void onResult(Object o) {
        if (workoutFragment.getPresenter() != null) {
            ((IWorkoutPA.VA) workoutFragment.getPresenter()).confirmedWorkoutWithoutSets();
        }
    }
}
