/*
 * Routes clicks on RatingFragment views to one of three static handlers, picked by the type fixed
 * at construction.
 */
package air.com.musclemotion.view.fragments;

import android.view.View;

public final class RatingClickListener implements View.OnClickListener {
    public final int type;
    public final RatingFragment fragment;

    public RatingClickListener(RatingFragment ratingFragment, int i) {
        this.type = i;
        this.fragment = ratingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        RatingFragment ratingFragment = this.fragment;
        // Types 0 and 1 select the first two handlers; every other value runs onThirdViewClick.
        switch (i) {
            case 0:
                RatingFragment.onFirstViewClick(ratingFragment, view);
                return;
            case 1:
                RatingFragment.onSecondViewClick(ratingFragment, view);
                return;
            default:
                RatingFragment.onThirdViewClick(ratingFragment, view);
                return;
        }
    }
}
