/*
 * Passes an Integer result to one of two CreateNewPlanFragment workout-day methods, together with
 * an Integer value captured at construction. Each handler therefore receives both the stored value
 * and the new result.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

public final class CreateNewPlanIntegerResultListener implements ResultCallback {
    public final int index;
    public final CreateNewPlanFragment fragment;
    public final Integer value;

    /**
     * Unlike the sibling listeners, the index comes first in the parameter list. Value is a boxed
     * Integer stored as given, so it may be null.
     */
    public CreateNewPlanIntegerResultListener(int i, CreateNewPlanFragment createNewPlanFragment, Integer num) {
        this.index = i;
        this.fragment = createNewPlanFragment;
        this.value = num;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.index) {
            case 0:
                CreateNewPlanFragment.restoreAddWorkoutDay$lambda$45(this.fragment, this.value, (Integer) obj);
                return;
            default:
                CreateNewPlanFragment.addWorkoutDay$lambda$35(this.fragment, this.value, (Integer) obj);
                return;
        }
    }
}
