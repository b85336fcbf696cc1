/*
 * Exercise player that reuses the workout full-access player with an IExercisePA.VA presenter.
 * prepareIntent builds its launch intent, carrying the exercise id as "key_id", the section as
 * "key_section" and the drill item id as "workout_item_id".
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.presenter.IExercisePA;

import android.content.Context;
import android.content.Intent;

import app.util.AppHelpers;

public class NotClickableMusclesExercisePlayerActivity
        extends WorkoutFullAccessExercisePlayerActivity<IExercisePA.VA> {

    public static Intent prepareIntent(Context context, String exerciseId, String drillItemId, String section) {
        Intent intent = AppHelpers.newIntentWithExtra(context, NotClickableMusclesExercisePlayerActivity.class,
                "key_id", exerciseId);
        intent.putExtra("key_section", section);
        intent.putExtra("workout_item_id", drillItemId);
        return intent;
    }
}
