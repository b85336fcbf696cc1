/*
 * Steps through the items of a set of workouts one screen at a time. showSelectedExercise flattens
 * the workouts into one ordered list, caches it, records where the chosen item sits and opens that
 * item while keeping the caller on the stack. Each later call to the public launchNextExercise
 * moves one position forward and opens that item, replacing the calling screen. The cached list
 * and index are shared between calls, so showSelectedExercise must run before the public
 * launchNextExercise.
 */
package air.com.musclemotion.utils.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.activities.ExerciseItemActivity;
import air.com.musclemotion.view.activities.RestActivity;
import air.com.musclemotion.view.activities.WorkoutProgramPlayerActivity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class WorkoutItemsManager {
    /**
     * Set by showSelectedExercise and read by every launch.
     */
    private List<WorkoutItemEntity> cachedWorkoutItems;
    /**
     * Position in cachedWorkoutItems of the item to show; it can reach size(), which ends the
     * sequence.
     */
    private int currentIndex;

    public void launchNextExercise(@NonNull AppCompatActivity appCompatActivity) {
        // Advanced before launching: index 2 of a 3-item list becomes 3, so the caller finishes
        // and no new screen opens.
        this.currentIndex++;
        launchNextExercise(appCompatActivity, true);
    }

    public void showSelectedExercise(@NonNull AppCompatActivity appCompatActivity, @NonNull List<WorkoutEntity> list, WorkoutItemEntity workoutItemEntity) {
        List<WorkoutItemEntity> prepareOrderedAllWorkoutItems = WorkoutUtils.prepareOrderedAllWorkoutItems(list);
        this.cachedWorkoutItems = prepareOrderedAllWorkoutItems;
        // indexOf depends on WorkoutItemEntity equality; an item not in the flattened list gives
        // -1.
        this.currentIndex = prepareOrderedAllWorkoutItems.indexOf(workoutItemEntity);
        // A missing item is only logged; nothing is launched and the index stays -1.
        if (this.currentIndex < 0) {
            Logger.e("WorkoutItemsManager", AppUtils2.newBuilder("Index == ").append(this.currentIndex).toString());
        } else {
            launchNextExercise(appCompatActivity, false);
        }
    }

    /**
     * When finishCaller is true, the calling activity plays the slide animation and finishes, so screens
     * replace each other. When false, the caller stays on the stack. Unknown item types start
     * nothing. Past the end of the list, the caller finishes unless it is already finishing.
     * cachedWorkoutItems must have been set by showSelectedExercise.
     */
    private void launchNextExercise(@NonNull AppCompatActivity appCompatActivity, boolean finishCaller) {
        if (this.currentIndex < this.cachedWorkoutItems.size()) {
            WorkoutItemEntity workoutItemEntity = this.cachedWorkoutItems.get(this.currentIndex);
            String type = workoutItemEntity.getType();
            // Each type passes its own field to the next screen: duration for rest, text for text,
            // exercise id for exercise.
            switch (type) {
                case "rest":
                    appCompatActivity.startActivity(RestActivity.prepareIntent(appCompatActivity, workoutItemEntity.getDuration()));
                    break;
                case "text":
                    appCompatActivity.startActivity(ExerciseItemActivity.prepareIntent(appCompatActivity, workoutItemEntity.getText()));
                    break;
                case "exercise":
                    appCompatActivity.startActivity(WorkoutProgramPlayerActivity.prepareIntent(appCompatActivity, workoutItemEntity.getExerciseId()));
                    break;
                default:
                    break;
            }
            // The transition override is placed right after startActivity so it applies to the
            // screen swap that finish completes.
            if (finishCaller) {
                appCompatActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                appCompatActivity.finish();
            }
        } else if (!appCompatActivity.isFinishing()) {
            appCompatActivity.finish();
        }
    }
}
