/*
 * Handles a tap on the exercise screen's search field by launching the search screen with a scene
 * transition anchored on the activity's search view.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.ExerciseScreenActivity;
import air.com.musclemotion.view.activities.SearchActivity;
import air.com.musclemotion.view.custom.AppSearchView;

public final class ExerciseSearchFieldClickListener implements AppSearchView.OnSearchFieldClickListener {

    public final ExerciseScreenActivity activity;

    public ExerciseSearchFieldClickListener(ExerciseScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void searchFieldClicked() {
        // The transition options are built from activity.searchView, so that field must be set
        // before the first tap.
        activity.startActivity(activity.createSearchIntent(),
                SearchActivity.makeSceneTransitionAnimation(activity, activity.searchView));
    }
}
