/*
 * Declares a bottom sheet view that receives its loaded WorkoutBottomSheetItem list.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.interfaces.view.IBaseVA;

import java.util.List;

public interface IWorkoutBottomSheetVA extends IBaseVA {

    void itemsLoaded(List<WorkoutBottomSheetItem> items);
}
