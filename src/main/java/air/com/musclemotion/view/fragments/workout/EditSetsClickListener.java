/*
 * Maps clicks on EditSetsFragment's views to its static onViewCreated handlers by the index given
 * at construction.
 */
package air.com.musclemotion.view.fragments.workout;

import android.view.View;

public final class EditSetsClickListener implements View.OnClickListener {
    public final int index;
    public final EditSetsFragment fragment;

    public EditSetsClickListener(EditSetsFragment editSetsFragment, int i) {
        this.index = i;
        this.fragment = editSetsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The index and the handler suffix differ: 0 calls onViewCreated$lambda$2, 1 calls
        // $lambda$0, and any other value calls $lambda$1.
        switch (this.index) {
            case 0:
                EditSetsFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
            case 1:
                EditSetsFragment.onViewCreated$lambda$0(this.fragment, view);
                return;
            default:
                EditSetsFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
        }
    }
}
