package app.ui.workout.events.edit;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IPlansListPA;
import air.com.musclemotion.view.fragments.workout.edit.PlansListFragment;

/**
 * Combines a plan fixed at construction with a name arriving as the ResultCallback result, and
 * passes both to newPlanNamePrepared on PlansListFragment's presenter.
 */
public final class PlansListNameCallback implements ResultCallback {
    public final PlansListFragment plansListFragment;
    public final PlanEntity plan;

    public PlansListNameCallback(PlansListFragment plansListFragment, PlanEntity plan) {
        this.plansListFragment = plansListFragment;
        this.plan = plan;
    }

    @Override public final void onResult(Object result) {
        // A non-String result throws ClassCastException before the presenter check. A null result
        // casts fine and reaches the presenter as a null name.
        String name = (String) result;
        if (plansListFragment.getPresenter() != null) {
            ((IPlansListPA.VA) plansListFragment.getPresenter()).newPlanNamePrepared(plan, name);
        }
    }
}
