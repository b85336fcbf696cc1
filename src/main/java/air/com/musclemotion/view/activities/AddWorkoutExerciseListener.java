package air.com.musclemotion.view.activities;

import air.com.musclemotion.view.custom.AppSearchView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * One instance serves both the search-field tap and the activity result of the same screen,
 * forwarding each to the activity's own handler.
 */
public final class AddWorkoutExerciseListener
        implements AppSearchView.OnSearchFieldClickListener, ActivityResultCallback {

    public final AddWorkoutExerciseActivity activity;

    public AddWorkoutExerciseListener(AddWorkoutExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        activity.onSelectedExercisesResult((ActivityResult) result);
    }

    @Override
    public void searchFieldClicked() {
        activity.launchSearchScreen();
    }
}
