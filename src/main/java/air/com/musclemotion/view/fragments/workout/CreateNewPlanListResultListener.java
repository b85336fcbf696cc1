/*
 * Routes a result to CreateNewPlanFragment's delete or edit workout alert handler, along with a
 * list fixed at construction. Index 0 picks delete, and any other value picks edit.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

import java.util.List;

public final class CreateNewPlanListResultListener implements ResultCallback {
    public final int index;
    public final CreateNewPlanFragment fragment;
    public final List list;

    public CreateNewPlanListResultListener(CreateNewPlanFragment createNewPlanFragment, List list, int i) {
        this.index = i;
        this.fragment = createNewPlanFragment;
        this.list = list;
    }

    @Override
    public final void onResult(Object obj) {
        // The result is passed through uncast, so both handlers receive whatever Object the alert
        // reports.
        switch (this.index) {
            case 0:
                CreateNewPlanFragment.deleteWorkoutAlert$lambda$24(this.fragment, this.list, obj);
                return;
            default:
                CreateNewPlanFragment.editWorkoutAlert$lambda$21(this.fragment, this.list, obj);
                return;
        }
    }
}
