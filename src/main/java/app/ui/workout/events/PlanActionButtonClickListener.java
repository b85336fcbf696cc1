/*
 * Reports a tap on the plan screen's action button to the plan presenter's onActionButtonClicked.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.view.fragments.workout.PlanFragment;

import android.view.View;

public final class PlanActionButtonClickListener implements View.OnClickListener {
    
    private final PlanFragment fragment;

    public PlanActionButtonClickListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // No state is read or changed here; without a presenter the tap has no effect.
        if (fragment.getPresenter() != null) {
            ((IPlanPA.VA) fragment.getPresenter()).onActionButtonClicked();
        }
    }
}
