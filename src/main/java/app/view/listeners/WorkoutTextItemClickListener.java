package app.view.listeners;

import air.com.musclemotion.view.adapters.EditableWorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.view.View;

/**
 * Reports a tap on a text item in the editable workout list to the adapter's workout view as
 * onTextItemSelected, passing the item's workout entity.
 */
public final class WorkoutTextItemClickListener implements View.OnClickListener {

    public final EditableWorkoutItemsAdapter adapter;
    public final WorkoutItemsAdapter.WorkoutAdapterItem item;

    public WorkoutTextItemClickListener(EditableWorkoutItemsAdapter adapter,
                                        WorkoutItemsAdapter.WorkoutAdapterItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The public workoutView field is read at click time. If it is null the tap is ignored and
        // the entity is never fetched.
        if (adapter.workoutView != null) {
            adapter.workoutView.onTextItemSelected(item.getWorkoutItemEntity());
        }
    }
}
