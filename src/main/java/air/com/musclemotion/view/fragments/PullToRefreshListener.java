/*
 * Serves as both the swipe-refresh listener and the theory-tap listener for several list
 * fragments, each held as a BaseFragment. A refresh goes to the fragment's onPullToRefresh
 * whatever the type, while a theory tap is routed by type to favorites, muscular-action or
 * skeletal-action handling.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.entities.MuscularActionItem;
import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PullToRefreshListener implements VideoAdapter.TheoryClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final BaseFragment fragment;

    public PullToRefreshListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    /**
     * The fragment must implement PullToRefreshFragment for every type; if it does not, the cast
     * throws ClassCastException on the first refresh.
     */
    @Override
    public final void onRefresh() {
        ((PullToRefreshFragment) this.fragment).onPullToRefresh();
    }

    @Override
    public final void onTheoryClick(VideoItem videoItem) {
        int i = this.type;
        BaseFragment baseFragment = this.fragment;
        // Both the fragment and the item are cast according to the type. Type 0 expects a
        // FavoritesListFragment; type 1 expects a MuscularActionsFragment with a
        // MuscularActionItem; any other value expects a SkeletalActionsFragment with a
        // SkeletalActionItem. A mismatched pair throws ClassCastException.
        switch (i) {
            case 0:
                ((FavoritesListFragment) baseFragment).onItemSelected(videoItem);
                return;
            case 1:
                MuscularActionsFragment.handleTheoryClick((MuscularActionsFragment) baseFragment, (MuscularActionItem) videoItem);
                return;
            default:
                SkeletalActionsFragment.handleTheoryClick((SkeletalActionsFragment) baseFragment, (SkeletalActionItem) videoItem);
                return;
        }
    }
}
