/*
 * Reports a do-not-ask-again click to the rating presenter.
 */
package app.pager;

import air.com.musclemotion.interfaces.presenter.IRatingPA;
import air.com.musclemotion.view.fragments.RatingFragment;

import android.view.View;

public final class RatingDoNotAskClickListener implements View.OnClickListener {

    public final RatingFragment fragment;

    public RatingDoNotAskClickListener(RatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If the presenter is absent, nothing happens. Otherwise the presenter is used through its
        // MA interface.
        if (fragment.getPresenter() != null) {
            ((IRatingPA.MA) fragment.getPresenter()).doNotAskAgainClicked();
        }
    }

}
