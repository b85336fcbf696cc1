package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;

public interface IWorkoutsListBottomSheetPA extends IWorkoutsBottomSheetPA {

    interface VA extends IWorkoutsBottomSheetPA.VA {
    }

    interface MA extends IWorkoutsBottomSheetPA.MA {

        void onExerciseItemSelected(WorkoutItemEntity workoutItemEntity);
    }
}
