/*
 * Asks PlansListFragment's activityListener, cast to IClientEditVA, to call deletePlanFromTrainee
 * with the id of a plan fixed at construction. The fragment's presenter is not involved.
 */
package app.ui.workout.events.edit;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.view.IClientEditVA;
import air.com.musclemotion.view.fragments.workout.edit.PlansListFragment;

public final class PlansListDeleteCallback implements ResultCallback {
    public final PlansListFragment plansListFragment;
    public final PlanEntity plan;

    public PlansListDeleteCallback(PlansListFragment plansListFragment, PlanEntity plan) {
        this.plansListFragment = plansListFragment;
        this.plan = plan;
    }

    @Override public final void onResult(Object result) {
        Object listener = plansListFragment.activityListener;
        // The result is ignored, and nothing happens while activityListener is null. plan.getId()
        // is only evaluated past this check, so a null plan throws NullPointerException only when
        // a listener exists.
        if (listener != null) {
            ((IClientEditVA) listener).deletePlanFromTrainee(plan.getId());
        }
    }
}
