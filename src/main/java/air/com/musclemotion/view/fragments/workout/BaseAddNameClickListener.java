package air.com.musclemotion.view.fragments.workout;

import android.view.View;

/**
 * Click handler for BaseAddNameFragment. Index 0 closes the tutorial, and any other value
 * goes to the next step.
 */
public final class BaseAddNameClickListener implements View.OnClickListener {
    public final int index;
    public final BaseAddNameFragment fragment;

    public BaseAddNameClickListener(BaseAddNameFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                BaseAddNameFragment.handleTutorialClose(this.fragment, view);
                return;
            default:
                BaseAddNameFragment.handleNextClick(this.fragment, view);
                return;
        }
    }
}
