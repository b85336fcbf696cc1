/*
 * Passes the item list that WorkoutItemsAdapter reports after a drag to changeItemsOrder on
 * WorkoutFragment's presenter, cast to IWorkoutPA.VA.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

import java.util.List;

public final class WorkoutItemsDragListener implements WorkoutItemsAdapter.DragListener {
    public final WorkoutFragment workoutFragment;

    public WorkoutItemsDragListener(WorkoutFragment workoutFragment) {
        this.workoutFragment = workoutFragment;
    }

    /**
     * The list goes through exactly as received, without copy or check, so an empty or null list
     * reaches the presenter too; with no presenter, the new order is not reported.
     */
    @Override public final void onDragged(List list) {
        if (workoutFragment.getPresenter() != null) {
            ((IWorkoutPA.VA) workoutFragment.getPresenter()).changeItemsOrder(list);
        }
    }
}
