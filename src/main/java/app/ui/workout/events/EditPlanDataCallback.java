/*
 * Hands the String array returned by a plan edit dialog to the plan presenter's editPlanData
 * unchanged.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.view.fragments.workout.PlanFragment;

public final class EditPlanDataCallback implements ResultCallback {
    private final PlanFragment fragment;

    public EditPlanDataCallback(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        String[] planDetails = (String[]) result;
        // The array is passed as it is, null included, and is dropped only when no presenter is
        // attached.
        if (fragment.getPresenter() != null) {
            ((IPlanPA.VA) fragment.getPresenter()).editPlanData(planDetails);
        }
    }
}
