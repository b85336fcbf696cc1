/*
 * Extends the bottom sheet presenter; VA adds an exercise item selection, and MA adds nothing.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;

public interface IWorkoutsListBottomSheetPA extends IWorkoutsBottomSheetPA {

    interface VA extends IWorkoutsBottomSheetPA.VA {

        void onExerciseItemSelected(WorkoutItemEntity workoutItemEntity);
    }

    interface MA extends IWorkoutsBottomSheetPA.MA {
    }
}
