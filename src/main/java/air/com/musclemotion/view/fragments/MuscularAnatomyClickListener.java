/*
 * Routes clicks on MuscularAnatomyFragment views to one of three static handlers, using the type
 * number fixed when each listener is created.
 */
package air.com.musclemotion.view.fragments;

import android.view.View;

public final class MuscularAnatomyClickListener implements View.OnClickListener {
    public final int type;
    public final MuscularAnatomyFragment fragment;

    public MuscularAnatomyClickListener(MuscularAnatomyFragment muscularAnatomyFragment, int i) {
        this.type = i;
        this.fragment = muscularAnatomyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MuscularAnatomyFragment muscularAnatomyFragment = this.fragment;
        // Types 0 and 1 pick the first and second handlers; any other type, for example 2 or 7,
        // runs onThirdViewClick.
        switch (i) {
            case 0:
                MuscularAnatomyFragment.onFirstViewClick(muscularAnatomyFragment, view);
                return;
            case 1:
                MuscularAnatomyFragment.onSecondViewClick(muscularAnatomyFragment, view);
                return;
            default:
                MuscularAnatomyFragment.onThirdViewClick(muscularAnatomyFragment, view);
                return;
        }
    }
}
