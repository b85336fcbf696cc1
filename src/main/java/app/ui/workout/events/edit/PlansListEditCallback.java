package app.ui.workout.events.edit;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IPlansListPA;
import air.com.musclemotion.view.fragments.workout.edit.PlansListFragment;

/**
 * On any ResultCallback result, calls editMMPlanDialogConfirmed with the plan fixed at
 * construction on PlansListFragment's presenter, cast to IPlansListPA.VA.
 */
public final class PlansListEditCallback implements ResultCallback {
    public final PlansListFragment plansListFragment;
    public final PlanEntity plan;

    public PlansListEditCallback(PlansListFragment plansListFragment, PlanEntity plan) {
        this.plansListFragment = plansListFragment;
        this.plan = plan;
    }

    /**
     * The result is not read, so the plan is the only data sent; a null plan is passed on as null,
     * and without a presenter the confirmation is dropped.
     */
    @Override public final void onResult(Object result) {
        if (plansListFragment.getPresenter() != null) {
            ((IPlansListPA.VA) plansListFragment.getPresenter()).editMMPlanDialogConfirmed(plan);
        }
    }
}
