/*
 * Bottom-sheet presenter for a client's selected workouts that adds the IClientSelectedWorkoutsPA
 * interfaces to WorkoutsBottomSheetPresenter and passes the view straight to it.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.interfaces.presenter.IClientSelectedWorkoutsPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutBottomSheetVA;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClientSelectedWorkoutsPresenter extends WorkoutsBottomSheetPresenter implements IClientSelectedWorkoutsPA.MA, IClientSelectedWorkoutsPA.VA {

    public ClientSelectedWorkoutsPresenter(@NonNull IWorkoutBottomSheetVA view) {
        super(view);
    }

    @Nullable
    public final WorkoutBottomSheetItem getBottomSheetItem() {
        // Returns no item, so callers must handle null.
        return null;
    }
}
