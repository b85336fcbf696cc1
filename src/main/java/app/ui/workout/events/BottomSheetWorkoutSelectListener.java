/*
 * Forwards a workout item picked in a WorkoutItemsAdapter list to the presenter of a
 * WorkoutsBottomSheetFragment, passing the chosen entity unchanged to itemSelected.
 */
package app.ui.workout.events;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.fragments.workout.WorkoutsBottomSheetFragment;

public final class BottomSheetWorkoutSelectListener implements WorkoutItemsAdapter.WorkoutItemSelectListener {
    
    private final WorkoutsBottomSheetFragment fragment;

    public BottomSheetWorkoutSelectListener(WorkoutsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void workoutItemSelected(WorkoutItemEntity workoutItemEntity) {
        // A pick made while no presenter is attached is dropped silently; nothing is kept for
        // later.
        if (fragment.getPresenter() != null) {
            ((IWorkoutsBottomSheetPA.VA) fragment.getPresenter()).itemSelected(workoutItemEntity);
        }
    }
}
