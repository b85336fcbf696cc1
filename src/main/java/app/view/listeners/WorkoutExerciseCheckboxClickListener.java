package app.view.listeners;

import air.com.musclemotion.view.adapters.WorkoutExercisesItemsAdapter;

import android.view.View;

/**
 * Makes a tap on the view this listener is attached to act like a tap on the row's checkbox.
 * callOnClick runs the checkbox's own click listener directly.
 */
public final class WorkoutExerciseCheckboxClickListener implements View.OnClickListener {

    public final WorkoutExercisesItemsAdapter.WorkoutExercisesItemsHolder holder;

    public WorkoutExerciseCheckboxClickListener(WorkoutExercisesItemsAdapter.WorkoutExercisesItemsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.checkbox.callOnClick();
    }
}
