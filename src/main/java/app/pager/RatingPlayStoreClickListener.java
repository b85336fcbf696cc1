/*
 * Sends the chosen star rating to the rating presenter when the store button is clicked.
 */
package app.pager;

import air.com.musclemotion.interfaces.presenter.IRatingPA;
import air.com.musclemotion.view.fragments.RatingFragment;

import android.view.View;

public final class RatingPlayStoreClickListener implements View.OnClickListener {
    public final RatingFragment fragment;

    public RatingPlayStoreClickListener(RatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The float rating is cast to int, which truncates it: 4.5 stars is sent as 4.
        if (fragment.getPresenter() != null) {
            ((IRatingPA.MA) fragment.getPresenter()).playStoreClicked((int) fragment.ratingBar.getRating());
        }
    }
}
