package app.view.listeners;

import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.adapters.WorkoutExercisesItemsAdapter;

import android.view.View;

/**
 * Forwards a tap on an exercise video row to WorkoutExercisesItemsAdapter.onExerciseVideoClicked
 * with that row's VideoAdapter.ViewHolder, so all handling stays in the adapter.
 */
public final class WorkoutExercisesVideoClickListener implements View.OnClickListener {

    public final WorkoutExercisesItemsAdapter adapter;
    public final VideoAdapter.ViewHolder holder;

    public WorkoutExercisesVideoClickListener(WorkoutExercisesItemsAdapter adapter, VideoAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.onExerciseVideoClicked(holder);
    }
}
