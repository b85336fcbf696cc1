package app.view.listeners;

import air.com.musclemotion.view.adapters.WorkoutSearchExercisesAdapter;

import android.view.View;

/**
 * Forwards a tap on an exercise row in the workout exercise search results to the adapter's
 * onSearchExerciseClicked, passing the row's holder captured at construction.
 */
public final class WorkoutSearchExercisesClickListener implements View.OnClickListener {

    public final WorkoutSearchExercisesAdapter adapter;
    public final WorkoutSearchExercisesAdapter.WorkoutSearchExercisesViewHolder holder;

    public WorkoutSearchExercisesClickListener(WorkoutSearchExercisesAdapter adapter,
                                               WorkoutSearchExercisesAdapter.WorkoutSearchExercisesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.onSearchExerciseClicked(holder);
    }
}
