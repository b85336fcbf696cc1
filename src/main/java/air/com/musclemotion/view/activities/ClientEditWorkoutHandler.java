/*
 * Serves ClientEditActivity both as an activity-result callback and as a workout item selection
 * listener, handing each event to a static method of the activity. Only activity results depend on
 * kind: 1 sends the ActivityResult to handleAddPlansResult, and any other value sends it to
 * onReloadTraineeResult. Item selection ignores kind, so every instance forwards a selected
 * WorkoutItemEntity the same way.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ClientEditWorkoutHandler implements WorkoutItemsAdapter.WorkoutItemSelectListener, ActivityResultCallback {
    public final int kind;
    public final ClientEditActivity activity;

    public ClientEditWorkoutHandler(ClientEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 1:
                ClientEditActivity.handleAddPlansResult(this.activity, (ActivityResult) result);
                return;
            default:
                ClientEditActivity.onReloadTraineeResult(this.activity, (ActivityResult) result);
                return;
        }
    }

    @Override
    public final void workoutItemSelected(WorkoutItemEntity workoutItemEntity) {
        ClientEditActivity.onWorkoutItemSelected(this.activity, workoutItemEntity);
    }
}
