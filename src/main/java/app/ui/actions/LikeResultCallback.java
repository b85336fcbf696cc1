/*
 * Result callback for the theory sub-sub-chapter screen. It passes the VideoItem delivered as the
 * result to the presenter's onLikeClicked.
 */
package app.ui.actions;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ITheorySubSubChapterPA;
import air.com.musclemotion.view.activities.TheorySubSubChapterActivity;

/**
 * Passes a liked item to the presenter
 */
public final class LikeResultCallback implements ResultCallback<VideoItem> {

    /**
     * Screen whose presenter, cast to ITheorySubSubChapterPA.VA, receives the liked item.
     */
    public final TheorySubSubChapterActivity activity;

    public LikeResultCallback(TheorySubSubChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(VideoItem item) {
        // The item is forwarded unchanged; if the presenter is null, the like is not passed on.
        if (activity.getPresenter() != null) {
            ((ITheorySubSubChapterPA.VA) activity.getPresenter()).onLikeClicked(item);
        }
    }
}
