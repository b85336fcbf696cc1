package app.view.listeners;

import air.com.musclemotion.entities.workout.EditExerciseAdapterItem;
import air.com.musclemotion.view.adapters.EditSetsAdapter;

import android.view.View;

/**
 * Toggles the options menu of one exercise row in the set editor and asks the adapter to redraw
 * that row.
 */
public final class EditSetOptionsClickListener implements View.OnClickListener {

    public final EditSetsAdapter adapter;
    public final EditExerciseAdapterItem exercise;
    /**
     * The adapter position captured when the listener was created. notifyItemChanged uses it
     * as-is, so it must still match this exercise's row at click time.
     */
    public final int position;

    public EditSetOptionsClickListener(EditSetsAdapter adapter, EditExerciseAdapterItem exercise, int position) {
        this.adapter = adapter;
        this.exercise = exercise;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Flips the flag: an open menu becomes closed and a closed one becomes open.
        exercise.setOptionsMenuOpened(!exercise.isOptionsMenuOpened());
        adapter.notifyItemChanged(position);
    }
}
