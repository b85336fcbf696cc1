/*
 * Forwards a click on the rating screen's email control to the presenter and passes the current
 * star rating as a whole number.
 */
package app.pager;

import air.com.musclemotion.interfaces.presenter.IRatingPA;
import air.com.musclemotion.view.fragments.RatingFragment;

import android.view.View;

public final class RatingEmailClickListener implements View.OnClickListener {
    public final RatingFragment ratingFragment;

    public RatingEmailClickListener(RatingFragment ratingFragment) {
        this.ratingFragment = ratingFragment;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens without a presenter. getRating returns a float, so the int cast drops
        // the fraction: a rating of 3.5 is sent as 3.
        if (ratingFragment.getPresenter() != null) {
            ((IRatingPA.VA) (ratingFragment.getPresenter())).emailUsClicked((int) ratingFragment.ratingBar.getRating());
        }
    }
}
