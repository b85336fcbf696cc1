/*
 * Forwards an Integer result to one of four CreateNewPlanFragment methods that add, restore or
 * paste workouts. Each method is also given the HashMap held since construction.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

import java.util.HashMap;

public final class CreateNewPlanMapResultListener implements ResultCallback {
    public final int index;
    public final CreateNewPlanFragment fragment;
    public final HashMap map;

    public CreateNewPlanMapResultListener(CreateNewPlanFragment createNewPlanFragment, HashMap hashMap, int i) {
        this.index = i;
        this.fragment = createNewPlanFragment;
        this.map = hashMap;
    }

    @Override
    public final void onResult(Object obj) {
        // Index 0 selects bufferedWorkoutAdd, 1 addWorkoutWithDay, 2 restoreAddWorkout, and every
        // other value restorePaste. The result is cast to Integer first, so a non-Integer result
        // throws ClassCastException here.
        switch (this.index) {
            case 0:
                CreateNewPlanFragment.bufferedWorkoutAdd$lambda$2$lambda$0(this.fragment, this.map, (Integer) obj);
                return;
            case 1:
                CreateNewPlanFragment.addWorkoutWithDay$lambda$36(this.fragment, this.map, (Integer) obj);
                return;
            case 2:
                CreateNewPlanFragment.restoreAddWorkout$lambda$46(this.fragment, this.map, (Integer) obj);
                return;
            default:
                CreateNewPlanFragment.restorePaste$lambda$47(this.fragment, this.map, (Integer) obj);
                return;
        }
    }
}
