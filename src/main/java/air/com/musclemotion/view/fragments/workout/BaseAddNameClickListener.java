package air.com.musclemotion.view.fragments.workout;

import android.view.View;

/**
 * Click handler for BaseAddNameFragment. Index 0 runs onViewCreated$lambda$1, and any other value
 * runs onViewCreated$lambda$3.
 */
public final class BaseAddNameClickListener implements View.OnClickListener {
    public final int index;
    public final BaseAddNameFragment fragment;

    public BaseAddNameClickListener(BaseAddNameFragment baseAddNameFragment, int i) {
        this.index = i;
        this.fragment = baseAddNameFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                BaseAddNameFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
            default:
                BaseAddNameFragment.onViewCreated$lambda$3(this.fragment, view);
                return;
        }
    }
}
