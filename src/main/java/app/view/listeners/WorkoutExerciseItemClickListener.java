package app.view.listeners;

import air.com.musclemotion.view.adapters.EditableWorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.view.View;

/**
 * Reports a tap on an exercise item in the editable workout list to the adapter's workout view,
 * passing the item's workout entity.
 */
public final class WorkoutExerciseItemClickListener implements View.OnClickListener {

    public final EditableWorkoutItemsAdapter adapter;
    /**
     * getWorkoutItemEntity is called on each click; the entity itself is not stored in this
     * listener.
     */
    public final WorkoutItemsAdapter.WorkoutAdapterItem item;

    public WorkoutExerciseItemClickListener(EditableWorkoutItemsAdapter adapter,
                                            WorkoutItemsAdapter.WorkoutAdapterItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // If no workout view is set, the tap is dropped.
        if (adapter.workoutView != null) {
            adapter.workoutView.onExerciseItemSelected(item.getWorkoutItemEntity());
        }
    }
}
