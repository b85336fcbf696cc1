/*
 * Combines the video item tap and search field tap callbacks for TheorySubChapterActivity in one
 * object, with no kind to choose between branches.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.AppSearchView;

public final class TheorySubChapterListener
        implements VideoAdapter.TheoryClickListener, AppSearchView.OnSearchFieldClickListener {

    public final TheorySubChapterActivity activity;

    public TheorySubChapterListener(TheorySubChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void searchFieldClicked() {
        TheorySubChapterActivity.onSearchFieldClick(activity);
    }

    @Override
    public void onTheoryClick(VideoItem item) {
        // The VideoItem goes through uncast, so the handler receives whatever subtype the adapter
        // holds.
        TheorySubChapterActivity.onTheoryItemClick(activity, item);
    }
}
