package app.ui.actions;

import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ISearchPA;
import air.com.musclemotion.view.activities.SearchActivity;

/**
 * Result callback for a like action on the search screen. It receives the liked item as an Object
 * and hands it to the presenter's onLikeClicked.
 */
public final class SearchLikeResultCallback implements ResultCallback {

    public final SearchActivity activity;

    public SearchLikeResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a SearchVideoItem or null. Any other type throws ClassCastException
        // here, before the presenter is checked.
        SearchVideoItem item = (SearchVideoItem) result;
        if (activity.getPresenter() != null) {
            ((ISearchPA.VA) activity.getPresenter()).onLikeClicked(item);
        }
    }
}
