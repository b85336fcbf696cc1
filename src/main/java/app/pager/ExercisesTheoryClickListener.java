/*
 * Handles taps on an exercise in the grid. Placeholder items get a coming-soon dialog; any other
 * item is logged to analytics and then opens the exercise screen.
 */
package app.pager;

import air.com.musclemotion.App;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.fragments.ExercisesListFragment;

public final class ExercisesTheoryClickListener implements VideoAdapter.TheoryClickListener {
    public final ExercisesListFragment fragment;

    public ExercisesTheoryClickListener(ExercisesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTheoryClick(VideoItem video) {
        // Coming-soon items stop here, so they are neither logged nor opened.
        if (video.isComingsoon()) {
            new AppDialogBuilder().showComingSoonDialog(fragment.getActivity());
        } else {
            // Records a view_item event keyed by the video id and tagged with the exercises_grid
            // source and this fragment's class name, before the screen is launched.
            App.logFirebaseAnalytics("view_item", "item_id", video.getId(),
                    fragment.getActivity(), "exercises_grid", ExercisesListFragment.class.getSimpleName());
            fragment.launchIntent(BaseExerciseActivity.prepareIntent(fragment.getContext(), video.getId(),
                    null), false);
        }
    }
}
