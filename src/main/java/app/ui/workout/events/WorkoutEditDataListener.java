/*
 * Passes the callback result, which must be a String array, to the workout presenter's
 * editWorkoutData. Nothing happens while no presenter is attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

public final class WorkoutEditDataListener implements ResultCallback {
    public final WorkoutFragment workoutFragment;

    public WorkoutEditDataListener(WorkoutFragment workoutFragment) {
        this.workoutFragment = workoutFragment;
    }

    @Override
    public void onResult(Object o) {
        if (workoutFragment.getPresenter() != null) {
            ((IWorkoutPA.VA) workoutFragment.getPresenter()).editWorkoutData((String[]) o);
        }
    }
}
