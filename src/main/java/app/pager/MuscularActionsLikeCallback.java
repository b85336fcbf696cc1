/*
 * Forwards a like on a muscular action item to the actions presenter through its MA interface.
 */
package app.pager;

import air.com.musclemotion.entities.MuscularActionItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IMuscularActionsPA;
import air.com.musclemotion.view.fragments.MuscularActionsFragment;

public final class MuscularActionsLikeCallback implements ResultCallback {
    public final MuscularActionsFragment fragment;

    public MuscularActionsLikeCallback(MuscularActionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // If the presenter is missing, the like is dropped. The result must be a
        // MuscularActionItem, or the cast fails.
        if (fragment.getPresenter() != null) {
            ((IMuscularActionsPA.MA) fragment.getPresenter()).likeClicked((MuscularActionItem) result);
        }
    }
}
