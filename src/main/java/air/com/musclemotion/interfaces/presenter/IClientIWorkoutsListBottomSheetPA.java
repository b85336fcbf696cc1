/*
 * Client variant of the workouts bottom sheet: the view can check a list of bottom-sheet workouts
 * for today, and the model side adds nothing.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsListBottomSheetPA;

import java.util.List;

public interface IClientIWorkoutsListBottomSheetPA extends IWorkoutsListBottomSheetPA {
    interface VA extends IWorkoutsListBottomSheetPA.VA {
        void checkIsToday(List<WorkoutBottomSheetItem> workouts);
    }

    interface MA extends IWorkoutsListBottomSheetPA.MA {
    }
}
