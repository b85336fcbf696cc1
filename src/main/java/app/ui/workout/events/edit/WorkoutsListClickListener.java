package app.ui.workout.events.edit;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.presenter.IWorkoutsListPA;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;
import air.com.musclemotion.view.fragments.workout.edit.WorkoutsListFragment;

/**
 * Passes a WorkoutEntity clicked in BaseWorkoutsAdapter to workoutSelected on
 * WorkoutsListFragment's presenter, cast to IWorkoutsListPA.VA.
 */
public final class WorkoutsListClickListener implements BaseWorkoutsAdapter.OnWorkoutClickListener {
    public final WorkoutsListFragment workoutsListFragment;

    public WorkoutsListClickListener(WorkoutsListFragment workoutsListFragment) {
        this.workoutsListFragment = workoutsListFragment;
    }

    /**
     * This onClick receives the entity itself rather than a View, so no lookup is needed here. The
     * entity is forwarded as given, and a click with no presenter attached is ignored.
     */
    @Override public final void onClick(WorkoutEntity workoutEntity) {
        if (workoutsListFragment.getPresenter() != null) {
            ((IWorkoutsListPA.VA) workoutsListFragment.getPresenter()).workoutSelected(workoutEntity);
        }
    }
}
