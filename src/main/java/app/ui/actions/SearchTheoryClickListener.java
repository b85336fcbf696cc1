package app.ui.actions;

import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.ISearchPA;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.view.activities.SearchActivity;
import air.com.musclemotion.view.adapters.VideoAdapter;

/**
 * Handles taps on theory items in search results. Items marked coming soon show a coming-soon
 * dialog, and all other items go to the presenter as an item click.
 */
public final class SearchTheoryClickListener implements VideoAdapter.TheoryClickListener {

    public final SearchActivity activity;

    public SearchTheoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTheoryClick(VideoItem item) {
        // The VideoItem passed by the adapter must be a SearchVideoItem, otherwise the cast throws
        // ClassCastException.
        SearchVideoItem searchItem = (SearchVideoItem) item;
        // Coming-soon items never reach the presenter, even when one is attached. Other items are
        // dropped only when the presenter is null.
        if (searchItem.isComingsoon()) {
            new AppDialogBuilder().showComingSoonDialog(activity);
        } else if (activity.getPresenter() != null) {
            ((ISearchPA.VA) activity.getPresenter()).onItemClicked(searchItem);
        }
    }
}
