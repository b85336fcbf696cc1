/*
 * Steps through a workout as one ordered, flattened list of items, starting at the chosen item and
 * opening the player screen for each item whose type is "exercise". cachedWorkoutItems and
 * currentIndex hold the position between calls, so showSelectedExercise must run before the public
 * launchNextExercise.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.utils.workout.BaseExercisesPlayManager;
import air.com.musclemotion.view.activities.SliderExercisePlayerActivity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.util.AppHelpers;

import java.util.List;

public class ExercisesPlayManager extends BaseExercisesPlayManager {

    private List<WorkoutItemEntity> cachedWorkoutItems;
    private int currentIndex;

    @Override
    public void showSelectedExercise(@NonNull AppCompatActivity activity, @NonNull List<WorkoutEntity> workouts,
                                     WorkoutItemEntity item) {
        cachedWorkoutItems = WorkoutUtils.prepareOrderedAllWorkoutItems(workouts);
        // indexOf matches by equals; if nothing matches, -1 is logged and nothing is launched.
        currentIndex = cachedWorkoutItems.indexOf(item);
        if (currentIndex < 0) {
            Logger.e(ExercisesPlayManager.class.getSimpleName(), AppHelpers
                    .newStringBuilderOf("Index == ")
                    .append(currentIndex).toString());
        } else {
            launchNextExercise(activity, false);
        }
    }

    public void launchNextExercise(@NonNull AppCompatActivity activity) {
        ++currentIndex;
        launchNextExercise(activity, true);
    }

    private void launchNextExercise(@NonNull AppCompatActivity activity, boolean isFinishCurrent) {
        if (currentIndex < cachedWorkoutItems.size()) {
            WorkoutItemEntity nextItem = cachedWorkoutItems.get(currentIndex);
            // A non-exercise item is skipped by advancing again; the recursion goes as deep as the
            // run of consecutive non-exercise items. Skipping passes true, so with items [rest,
            // exercise] and "rest" chosen, the player opens and the calling activity is finished.
            if (!"exercise".equals(nextItem.getType())) {
                launchNextExercise(activity);
            } else {
                Intent intent = SliderExercisePlayerActivity.prepareIntent(activity,
                        nextItem.getExerciseId(), nextItem.getId());
                activity.startActivity(intent);
                if (isFinishCurrent) {
                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    activity.finish();
                }
            }
        } else if (!activity.isFinishing()) {
            activity.finish();
        }
    }

}
