/*
 * Forwards clicks on the workout exercise search screen to its primary or secondary button
 * handler, chosen by kind.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class SearchWorkoutExercisesClickListener implements View.OnClickListener {

    public final int kind;
    public final SearchWorkoutExercisesActivity activity;

    public SearchWorkoutExercisesClickListener(SearchWorkoutExercisesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 is primary, and all other values, not only 1, reach the secondary handler.
        switch (kind) {
            case 0:
                SearchWorkoutExercisesActivity.onPrimaryButtonClick(activity, v);
                return;
            default:
                SearchWorkoutExercisesActivity.onSecondaryButtonClick(activity, v);
        }
    }
}
