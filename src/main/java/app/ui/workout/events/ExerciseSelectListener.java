/*
 * Forwards an exercise picked in a WorkoutItemsAdapter list inside a
 * WorkoutsListBottomSheetFragment to its presenter's onExerciseItemSelected. It has the same shape
 * as BottomSheetWorkoutSelectListener, but serves a different fragment and presenter method.
 */
package app.ui.workout.events;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsListBottomSheetPA;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.fragments.workout.WorkoutsListBottomSheetFragment;

public final class ExerciseSelectListener implements WorkoutItemsAdapter.WorkoutItemSelectListener {
    private final WorkoutsListBottomSheetFragment fragment;

    public ExerciseSelectListener(WorkoutsListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void workoutItemSelected(WorkoutItemEntity workoutItemEntity) {
        // A pick made while no presenter is attached is dropped.
        if (fragment.getPresenter() != null) {
            ((IWorkoutsListBottomSheetPA.VA) fragment.getPresenter()).onExerciseItemSelected(workoutItemEntity);
        }
    }
}
