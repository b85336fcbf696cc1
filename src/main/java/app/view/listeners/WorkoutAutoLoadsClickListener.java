package app.view.listeners;

import air.com.musclemotion.view.adapters.EditableWorkoutItemsAdapter;

import android.view.View;

/**
 * Forwards a tap on the auto-loads button in the editable workout list to the adapter's workout
 * view. If no workout view is set, the tap is ignored.
 */
public final class WorkoutAutoLoadsClickListener implements View.OnClickListener {

    public final EditableWorkoutItemsAdapter adapter;

    public WorkoutAutoLoadsClickListener(EditableWorkoutItemsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.workoutView != null) {
            adapter.workoutView.onSetAutoLoadsBtnClicked();
        }
    }
}
