/*
 * Sends a play-video click to the origin-insertion presenter, together with the submuscle the host
 * activity currently reports.
 */
package app.pager;

import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.interfaces.presenter.IOriginInsertionPA;
import air.com.musclemotion.view.fragments.OriginInsertionFragment;

import android.view.View;

public final class OriginInsertionPlayClickListener implements View.OnClickListener {
    public final OriginInsertionFragment fragment;

    public OriginInsertionPlayClickListener(OriginInsertionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The submuscle is read from activityListener at click time, after the presenter null
        // check. A missing presenter therefore skips that lookup as well.
        if (fragment.getPresenter() != null) {
            ((IOriginInsertionPA.VA) fragment.getPresenter()).onPlayVideoButtonSelected(
                    ((IMuscularOverviewVA) fragment.activityListener).getSubmuscle());
        }
    }
}
