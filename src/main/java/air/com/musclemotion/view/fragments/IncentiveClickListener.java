/*
 * Binds a click on an incentive-screen option to the fragment, together with the PlanIncentive and
 * Option captured when the listener is built, so the handler receives them without looking them up
 * again. The type picks one of three static handlers on IncentiveScreenFragment.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.entities.Option;
import air.com.musclemotion.entities.PlanIncentive;

import android.view.View;

public final class IncentiveClickListener implements View.OnClickListener {
    public final int type;
    public final Option option;
    public final PlanIncentive incentive;
    public final IncentiveScreenFragment fragment;

    public IncentiveClickListener(IncentiveScreenFragment incentiveScreenFragment, PlanIncentive planIncentive, Option option, int i) {
        this.type = i;
        this.fragment = incentiveScreenFragment;
        this.incentive = planIncentive;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        IncentiveScreenFragment incentiveScreenFragment = this.fragment;
        PlanIncentive planIncentive = this.incentive;
        Option option = this.option;
        // Types 0 and 1 select the first and second option handlers; anything else, including 2,
        // goes to onThirdOptionClick. All three receive the same captured incentive and option.
        switch (i) {
            case 0:
                IncentiveScreenFragment.onFirstOptionClick(incentiveScreenFragment, planIncentive, option, view);
                return;
            case 1:
                IncentiveScreenFragment.onSecondOptionClick(incentiveScreenFragment, planIncentive, option, view);
                return;
            default:
                IncentiveScreenFragment.onThirdOptionClick(incentiveScreenFragment, planIncentive, option, view);
                return;
        }
    }
}
