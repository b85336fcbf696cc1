/*
 * Forwards a like on a skeletal action item to the skeletal actions presenter through its MA
 * interface.
 */
package app.pager;

import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ISkeletalActionsPA;
import air.com.musclemotion.view.fragments.SkeletalActionsFragment;

public final class SkeletalActionsLikeCallback implements ResultCallback {
    public final SkeletalActionsFragment fragment;

    public SkeletalActionsLikeCallback(SkeletalActionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // Without a presenter the like is dropped. The result must be a SkeletalActionItem, or the
        // cast fails.
        if (fragment.getPresenter() != null) {
            ((ISkeletalActionsPA.MA) fragment.getPresenter()).likeClicked((SkeletalActionItem) result);
        }
    }
}
