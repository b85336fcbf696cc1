package air.com.musclemotion.view.fragments.workout;

import android.view.View;

/**
 * Click handler for BasePlanFragmentSheetBehaviorFragment. Index 0 runs onViewCreated$lambda$2,
 * and any other value runs onViewCreated$lambda$4.
 */
public final class BasePlanSheetClickListener implements View.OnClickListener {
    public final int index;
    public final BasePlanFragmentSheetBehaviorFragment fragment;

    public BasePlanSheetClickListener(BasePlanFragmentSheetBehaviorFragment basePlanFragmentSheetBehaviorFragment, int i) {
        this.index = i;
        this.fragment = basePlanFragmentSheetBehaviorFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                BasePlanFragmentSheetBehaviorFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
            default:
                BasePlanFragmentSheetBehaviorFragment.onViewCreated$lambda$4(this.fragment, view);
                return;
        }
    }
}
