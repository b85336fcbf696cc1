/*
 * Extends the workout bottom sheet view with one call that shows items together with a locked
 * flag.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.interfaces.workout.view.IWorkoutBottomSheetVA;

import java.util.List;

public interface IClientWorkoutsListBottomSheetVA extends IWorkoutBottomSheetVA {

    void showBottomSheetItems(boolean isLocked, List<WorkoutBottomSheetItem> items);
}
