/*
 * Search field listener for the add-workout-exercise screen. A click on the field starts the
 * search screen for a result, with a transition built from the activity's search view.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.AddWorkoutExerciseActivity;
import air.com.musclemotion.view.activities.SearchActivity;
import air.com.musclemotion.view.custom.AppSearchView;

/**
 * Opens the search screen when the search field is clicked
 */
public final class SearchFieldClickListener implements AppSearchView.OnSearchFieldClickListener {
    /**
     * Supplies the search intent, the search view used for the transition, and the
     * onActivityResult that later receives the outcome.
     */
    public final AddWorkoutExerciseActivity activity;

    public SearchFieldClickListener(AddWorkoutExerciseActivity activity) {
        this.activity = activity;
    }

    /**
     * The request code 1010 comes back with the result in the activity's onActivityResult. The
     * third argument is the options bundle returned by SearchActivity's helper.
     */
    @Override
    public final void searchFieldClicked() {
        // Launch search screen
        activity.startActivityForResult(
                activity.createSearchIntent(),
                1010,
                SearchActivity.makeSceneTransitionAnimation(activity, activity.searchView));
    }
}
