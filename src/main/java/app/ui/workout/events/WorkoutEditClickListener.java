/*
 * Forwards a click to onEditWorkoutClicked on WorkoutFragment's presenter, cast to IWorkoutPA.VA.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

import android.view.View;

public final class WorkoutEditClickListener implements View.OnClickListener {
    public final WorkoutFragment workoutFragment;

    public WorkoutEditClickListener(WorkoutFragment workoutFragment) {
        this.workoutFragment = workoutFragment;
    }

    /**
     * The view argument is ignored; the presenter is fetched per click, and a click with none
     * attached is lost.
     */
    @Override public final void onClick(View view) {
        if (workoutFragment.getPresenter() != null) {
            ((IWorkoutPA.VA) workoutFragment.getPresenter()).onEditWorkoutClicked();
        }
    }
}
