/*
 * Forwards the string reported when a muscle is checked in a BaseMuscleListView to
 * MusclesFragment.handleMuscleChecked on the fragment given at construction, with no filtering or
 * conversion of the value.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.view.custom.BaseMuscleListView;

public final class MuscleSelectListener implements BaseMuscleListView.MuscleClickListener {
    public final int type;
    public final MusclesFragment fragment;

    public MuscleSelectListener(MusclesFragment musclesFragment, int i) {
        this.type = i;
        this.fragment = musclesFragment;
    }

    @Override
    public final void onMuscleChecked(String str) {
        switch (this.type) {
            default:
                MusclesFragment.handleMuscleChecked(this.fragment, str);
                return;
        }
    }
}
