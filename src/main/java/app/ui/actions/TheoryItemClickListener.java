/*
 * Click handler for theory list items on the sub-sub-chapter screen. It chooses what to open from
 * the item's flags and subtype: a coming-soon dialog, the theory video player, or an exercise
 * screen.
 */
package app.ui.actions;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.TheorySubSubChapterActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;
import air.com.musclemotion.view.adapters.VideoAdapter;

/**
 * Open item after click
 */
public final class TheoryItemClickListener implements VideoAdapter.TheoryClickListener{

    public final TheorySubSubChapterActivity activity;

    public TheoryItemClickListener(TheorySubSubChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTheoryClick(VideoItem item) {
        // The coming-soon check runs first, so such an item opens only the dialog, whatever its
        // subtype.
        if (item.isComingsoon()) {
            new AppDialogBuilder().showComingSoonDialog(activity);
        } else if (item.getSubType().equals("theory")) {
            activity.startActivity(TheoryVideoActivity.prepareIntent(activity, item.getVideoData(), "theory",
                    activity.mode, item.getTitle()));
        } else if (item.getSubType().equals("exercise")) {
            // An "exercise" item is opened by id through the activity's launchIntent helper
            // instead. Any other subtype is ignored.
            activity.launchIntent(BaseExerciseActivity.prepareIntent(activity.getContext(),
                    item.getId(), activity.mode, true), false);
        }
    }
}
