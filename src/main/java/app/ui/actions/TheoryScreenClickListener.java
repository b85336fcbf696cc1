/*
 * Click handler on the theory screen. It opens TheorySubChapterActivity for the clicked item,
 * passing the item's id and title, the presenter's mode and the activity's content style id.
 */
package app.ui.actions;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.ITheoryScreenPA;
import air.com.musclemotion.view.activities.TheoryScreenActivity;
import air.com.musclemotion.view.activities.TheorySubChapterActivity;
import air.com.musclemotion.view.adapters.VideoAdapter;

/**
 * Start next screen after click
 */
public final class TheoryScreenClickListener implements VideoAdapter.TheoryClickListener {

    public final TheoryScreenActivity activity;

    public TheoryScreenClickListener(TheoryScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTheoryClick(VideoItem item) {
        // The mode stays null if no presenter is attached, and the sub-chapter screen is still
        // launched with that null mode.
        String mode = null;
        if (activity.getPresenter() != null) {
            // Here the presenter is cast to the ITheoryScreenPA.MA interface, not a VA interface,
            // to read getMode.
            mode = ((ITheoryScreenPA.MA) activity.getPresenter()).getMode();
        }
        // Unlike the presenter calls in the other handlers, this launch happens even with no
        // presenter.
        activity.launchIntent(TheorySubChapterActivity.
                prepareIntent(activity,
                        item.getId(),
                        item.getTitle(),
                        mode,
                        activity.getContentStyleId()), false);

    }
}
