/*
 * Closes the plan bottom sheet. It first hides the sheet through its behavior and then tells the
 * presenter that close was selected.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.view.fragments.workout.BasePlanFragmentSheetBehaviorFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BasePlanSheetCloseClickListener implements View.OnClickListener {
    public final BasePlanFragmentSheetBehaviorFragment basePlanSheetFragment;

    public BasePlanSheetCloseClickListener(BasePlanFragmentSheetBehaviorFragment basePlanSheetFragment) {
        this.basePlanSheetFragment = basePlanSheetFragment;
    }

    @Override
    public void onClick(View view) {
        // The state is checked first, so STATE_HIDDEN is not set again on a sheet that is already
        // hidden.
        if (basePlanSheetFragment.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            basePlanSheetFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        // The presenter is told whatever state the sheet was in before. The call is skipped only
        // when no presenter is attached.
        if (basePlanSheetFragment.getPresenter() != null) {
            ((IBasePlanPA.VA) basePlanSheetFragment.getPresenter()).onCloseBottomSheetSelected();
        }
    }
}
