/*
 * Routes a click to one of two static handlers of BasePlanFragmentSheetBehaviorFragment. The
 * handler is chosen by an index fixed at construction, so one class can serve several buttons.
 */
package air.com.musclemotion.view.fragments.workout;

import android.view.View;

/**
 * Click handler for BasePlanFragmentSheetBehaviorFragment. Index 0 closes the sheet,
 * and any other value toggles it.
 */
public final class BasePlanSheetClickListener implements View.OnClickListener {
    public final int index;
    public final BasePlanFragmentSheetBehaviorFragment fragment;

    public BasePlanSheetClickListener(BasePlanFragmentSheetBehaviorFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched. Any other value, negatives included, takes the default branch, so an
        // index of 1 or 5 acts the same.
        switch (this.index) {
            case 0:
                BasePlanFragmentSheetBehaviorFragment.closeBottomSheet(this.fragment, view);
                return;
            default:
                BasePlanFragmentSheetBehaviorFragment.toggleBottomSheet(this.fragment, view);
                return;
        }
    }
}
