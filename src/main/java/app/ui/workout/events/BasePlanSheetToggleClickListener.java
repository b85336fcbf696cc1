/*
 * Each click switches the plan bottom sheet between collapsed and expanded.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.BasePlanFragmentSheetBehaviorFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BasePlanSheetToggleClickListener implements View.OnClickListener {
    public final BasePlanFragmentSheetBehaviorFragment basePlanSheetFragment;

    public BasePlanSheetToggleClickListener(BasePlanFragmentSheetBehaviorFragment basePlanSheetFragment) {
        this.basePlanSheetFragment = basePlanSheetFragment;
    }

    @Override
    public void onClick(View view) {
        // Only a collapsed sheet expands. Every other state, including expanded, hidden, dragging
        // or settling, is set to collapsed, so a click on a hidden sheet brings it back collapsed.
        if (basePlanSheetFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            basePlanSheetFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            basePlanSheetFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
