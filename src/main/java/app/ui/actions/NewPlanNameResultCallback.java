/*
 * Result callback that finishes renaming or creating a plan on the client edit screen. It pairs
 * the plan captured at construction with the name string delivered as the result.
 */
package app.ui.actions;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IClientEditPA;
import air.com.musclemotion.view.activities.ClientEditActivity;

/**
 * Passes the new plan name to the presenter
 */
public final class NewPlanNameResultCallback implements ResultCallback<String> {

    /**
     * The plan the name applies to, fixed when the callback is created.
     */
    public final PlanEntity plan;
    public final ClientEditActivity activity;

    public NewPlanNameResultCallback(ClientEditActivity activity, PlanEntity plan) {
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public final void onResult(String result) {
        // Plan and name go to the presenter's newPlanNamePrepared together; if the presenter is
        // null, the name is discarded.
        if (activity.getPresenter() != null) {
            ((IClientEditPA.VA) activity.getPresenter()).newPlanNamePrepared(plan, result);
        }
    }
}
