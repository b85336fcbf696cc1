/*
 * Sends a click to WorkoutFragment's edit-workout handler for index 0, or to its go-to-plan
 * handler for every other index, passing the view along.
 */
package air.com.musclemotion.view.fragments.workout;

import android.view.View;

public final class WorkoutFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final WorkoutFragment fragment;

    public WorkoutFragmentClickListener(WorkoutFragment workoutFragment, int i) {
        this.index = i;
        this.fragment = workoutFragment;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed per instance, so the two buttons need separate instances.
        switch (this.index) {
            case 0:
                WorkoutFragment.onEditWorkoutClicked$lambda$7(this.fragment, view);
                return;
            default:
                WorkoutFragment.onGoToPlanClicked$lambda$4(this.fragment, view);
                return;
        }
    }
}
