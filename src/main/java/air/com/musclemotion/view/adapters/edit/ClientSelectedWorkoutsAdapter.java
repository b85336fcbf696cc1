/*
 * Specialises the shared workouts bottom sheet adapter to WorkoutBottomSheetItem rows without
 * adding or overriding any behaviour, only forwarding the context.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.view.adapters.workout.WorkoutsBottomSheetAdapter;

import android.content.Context;

public class ClientSelectedWorkoutsAdapter extends WorkoutsBottomSheetAdapter<WorkoutBottomSheetItem> {

    public ClientSelectedWorkoutsAdapter(Context context) {
        super(context);
    }
}
