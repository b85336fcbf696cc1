/*
 * Dispatches clicks from ClientDataFragment's controls to its static handlers. There is one
 * listener instance per control, and the index tells them apart; the fragment and view go through
 * unchanged.
 */
package air.com.musclemotion.view.fragments.workout;

import android.view.View;

public final class ClientDataClickListener implements View.OnClickListener {
    public final int index;
    public final ClientDataFragment fragment;

    /**
     * The index is fixed once here and read only on each click, so an instance stays bound to one
     * control for its whole life. The switch keeps no other state, so the same instance can be
     * attached again without reset.
     */
    public ClientDataClickListener(ClientDataFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 next, 1 age, 2 gender, 3 height, 4 weight; any other index is skip.
        switch (this.index) {
            case 0:
                ClientDataFragment.dispatchNextClicked(this.fragment, view);
                return;
            case 1:
                ClientDataFragment.dispatchAgeClicked(this.fragment, view);
                return;
            case 2:
                ClientDataFragment.dispatchGenderClicked(this.fragment, view);
                return;
            case 3:
                ClientDataFragment.dispatchHeightClicked(this.fragment, view);
                return;
            case 4:
                ClientDataFragment.dispatchWeightClicked(this.fragment, view);
                return;
            default:
                ClientDataFragment.dispatchSkipClicked(this.fragment, view);
                return;
        }
    }
}
