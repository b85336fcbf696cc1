/*
 * Toggles the bottom sheet of CreateNewPlanFragment on each click by reading and setting
 * sheetBehavior, a field declared on BasePlanFragmentSheetBehaviorFragment, which the fragment is
 * assigned to.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.BasePlanFragmentSheetBehaviorFragment;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.view.View;

public final class PlanSheetToggleClickListener implements View.OnClickListener {
    public final CreateNewPlanFragment createPlanFragment;

    public PlanSheetToggleClickListener(CreateNewPlanFragment createPlanFragment) {
        this.createPlanFragment = createPlanFragment;
    }

    @Override public final void onClick(View view) {
        BasePlanFragmentSheetBehaviorFragment fragment = createPlanFragment;
        // Bottom sheet states: 4 = collapsed, 3 = expanded
        if (fragment.sheetBehavior.getState() == 4) {
            // Only state 4 moves to 3. Every other value, not just 3, is set to 4, so two clicks
            // from 4 return the sheet to 4.
            fragment.sheetBehavior.setState(3);
        } else {
            fragment.sheetBehavior.setState(4);
        }
    }
}
