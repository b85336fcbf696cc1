/*
 * Bundles three callbacks for TheorySubSubChapterActivity: search field taps, taps on unlocked
 * video items and taps on locked ones. Each is sent to its own static handler on the activity.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.AppSearchView;

public final class TheorySubSubChapterListener
        implements VideoAdapter.TheoryClickListener, VideoAdapter.LockedItemClickListener,
        AppSearchView.OnSearchFieldClickListener {

    public final TheorySubSubChapterActivity activity;

    public TheorySubSubChapterListener(TheorySubSubChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void searchFieldClicked() {
        TheorySubSubChapterActivity.onSearchFieldClick(activity);
    }

    @Override
    public void onTheoryClick(VideoItem item) {
        TheorySubSubChapterActivity.onTheoryItemClick(activity, item);
    }

    @Override
    public void onLockedClick(VideoItem item) {
        // VideoAdapter reports locked items on a separate callback, so they reach their own
        // handler apart from ordinary taps, and the item is passed uncast.
        TheorySubSubChapterActivity.onLockedItemClick(activity, item);
    }
}
