/*
 * Lets a NewPopularFragment take both locked-item and theory taps from a VideoAdapter through one
 * object. Locked taps go to the static handleLockedClick, and theory taps go to the fragment's own
 * processTheoryClick.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;

public final class NewPopularListener implements VideoAdapter.TheoryClickListener, VideoAdapter.LockedItemClickListener {
    public final NewPopularFragment fragment;

    public NewPopularListener(NewPopularFragment newPopularFragment) {
        this.fragment = newPopularFragment;
    }

    @Override
    public final void onLockedClick(VideoItem videoItem) {
        NewPopularFragment.handleLockedClick(this.fragment, videoItem);
    }

    @Override
    public final void onTheoryClick(VideoItem videoItem) {
        this.fragment.processTheoryClick(videoItem);
    }
}
