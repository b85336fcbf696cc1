/*
 * Completion callback that asks the plan view to clear all its selections. It does nothing when
 * the presenter has no attached view.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.presenter.BasePlanPresenter;

import io.reactivex.functions.Action;

public final class ClearPlanSelectionsAction implements Action {

    private final BasePlanPresenter presenter;

    public ClearPlanSelectionsAction(BasePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        BasePlanPresenter presenter = this.presenter;
        // The attached view must implement IBasePlanVA for the cast below to succeed.
        if (presenter.getView() != null) {
            ((IBasePlanVA) presenter.getView()).clearAllSelections();
        }
    }
}
