/*
 * Passes a tapped skeletal action to the presenter as the selected item.
 */
package app.pager;

import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.ISkeletalActionsPA;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.fragments.SkeletalActionsFragment;

public final class SkeletalActionsTheoryClickListener implements VideoAdapter.TheoryClickListener {
    public final SkeletalActionsFragment fragment;

    public SkeletalActionsTheoryClickListener(SkeletalActionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTheoryClick(VideoItem videoItem) {
        // Does nothing when the presenter is absent. Otherwise the VideoItem from the adapter is
        // treated as a SkeletalActionItem, so the adapter must hold only those.
        if (fragment.getPresenter() != null) {
            ((ISkeletalActionsPA.MA) fragment.getPresenter()).itemSelected((SkeletalActionItem) videoItem);
        }
    }
}
