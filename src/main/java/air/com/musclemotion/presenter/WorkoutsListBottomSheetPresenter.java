/*
 * Extends the workouts bottom sheet presenter with a WorkoutItemsManager, which opens selected
 * exercises using the inherited workout list. Loading, title handling and item building are all
 * inherited.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsListBottomSheetPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutBottomSheetVA;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;
import air.com.musclemotion.view.activities.BaseActivity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class WorkoutsListBottomSheetPresenter extends WorkoutsBottomSheetPresenter
        implements IWorkoutsListBottomSheetPA.MA, IWorkoutsListBottomSheetPA.VA {

    @Inject
    public WorkoutItemsManager workoutItemsManager;

    public WorkoutsListBottomSheetPresenter(@NonNull IWorkoutBottomSheetVA view) {
        super(view);
        // Injects again with the subclass as the static type; the superclass constructor's call
        // saw this object only as WorkoutsBottomSheetPresenter.
        injector().inject(this);
    }

    @Override
    public void onExerciseItemSelected(WorkoutItemEntity workoutItemEntity) {
        // Without a context nothing happens; workouts is null if workoutsLoaded has not run yet.
        if (getContext() != null) {
            workoutItemsManager.showSelectedExercise(((BaseActivity) getContext()), workouts, workoutItemEntity);
        }
    }
}
