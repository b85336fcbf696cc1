/*
 * Receives plain and locked video item taps from VideoAdapter on the search screen and forwards
 * them to SearchActivity, casting each VideoItem to SearchVideoItem.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;

public final class SearchVideoClickListener
        implements VideoAdapter.TheoryClickListener, VideoAdapter.LockedItemClickListener {

    public final SearchActivity activity;

    public SearchVideoClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTheoryClick(VideoItem item) {
        // The adapter must hold SearchVideoItem instances, because any other VideoItem subtype
        // throws ClassCastException here and in the locked-item callback.
        SearchActivity.handleItemClick(activity, ((SearchVideoItem) item));
    }

    @Override
    public void onLockedClick(VideoItem item) {
        SearchActivity.handleLockedItemClick(activity, ((SearchVideoItem) item));
    }
}
