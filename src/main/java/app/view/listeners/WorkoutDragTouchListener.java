package app.view.listeners;

import air.com.musclemotion.view.adapters.EditableWorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Starts dragging a workout row as soon as a finger goes down on the touched view. The drag is
 * delegated to the adapter's workout view along with the row's holder.
 */
public final class WorkoutDragTouchListener implements View.OnTouchListener {

    public final EditableWorkoutItemsAdapter adapter;
    public final WorkoutItemsAdapter.BaseWorkoutViewHolder holder;

    public WorkoutDragTouchListener(EditableWorkoutItemsAdapter adapter,
                                    WorkoutItemsAdapter.BaseWorkoutViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN starts a drag; moves and lifts are ignored. Because getActionMasked
        // drops the pointer index, a second finger's ACTION_POINTER_DOWN does not match.
        if (adapter.workoutView != null &&
                (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN)) {
            adapter.workoutView.startDragging(holder);
        }
        // Returning true consumes every touch event on this view, including the ignored ones, so
        // the view's own click handling never receives them.
        return true;
    }
}
