/*
 * Acts as both the video list's item-tap listener and the search field's tap listener for
 * TheoryScreenActivity, forwarding each event to a static handler on that activity.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.AppSearchView;

public final class TheoryScreenListener implements VideoAdapter.TheoryClickListener, AppSearchView.OnSearchFieldClickListener {

    public final TheoryScreenActivity activity;

    public TheoryScreenListener(TheoryScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTheoryClick(VideoItem item) {
        // The tapped item is passed through uncast, so any VideoItem subtype is accepted.
        TheoryScreenActivity.onTheoryItemClick(activity, item);
    }

    @Override
    public void searchFieldClicked() {
        TheoryScreenActivity.onSearchFieldClick(activity);
    }
}
