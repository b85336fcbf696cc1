package app.view.listeners;

import air.com.musclemotion.view.adapters.EditableWorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.view.View;

/**
 * Reports a tap on a rest item in the editable workout list to the adapter's workout view as
 * onRestItemSelected, passing the item's workout entity.
 */
public final class WorkoutRestItemClickListener implements View.OnClickListener {

    public final EditableWorkoutItemsAdapter adapter;
    public final WorkoutItemsAdapter.WorkoutAdapterItem item;

    public WorkoutRestItemClickListener(EditableWorkoutItemsAdapter adapter,
                                        WorkoutItemsAdapter.WorkoutAdapterItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The workoutView field is read on each click. If it is null the tap is dropped, and the
        // entity is fetched from the item only when it is not.
        if (adapter.workoutView != null) {
            adapter.workoutView.onRestItemSelected(item.getWorkoutItemEntity());
        }
    }
}
