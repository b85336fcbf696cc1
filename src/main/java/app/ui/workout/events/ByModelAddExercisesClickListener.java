/*
 * On click, asks the host activity, cast to the exercise-selection interface, to run its
 * addExercises step.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.view.IWorkoutExercisesSelectionVA;
import air.com.musclemotion.view.fragments.workout.ByModelExercisesWorkoutFragment;

import android.view.View;

public final class ByModelAddExercisesClickListener implements View.OnClickListener {
    public final ByModelExercisesWorkoutFragment byModelExercisesWorkoutFragment;

    public ByModelAddExercisesClickListener(ByModelExercisesWorkoutFragment byModelExercisesWorkoutFragment) {
        this.byModelExercisesWorkoutFragment = byModelExercisesWorkoutFragment;
    }

    @Override
    public void onClick(View view) {
        // The host activity must implement IWorkoutExercisesSelectionVA. A detached fragment
        // returns null, and the click is then ignored.
        IWorkoutExercisesSelectionVA activity = (IWorkoutExercisesSelectionVA) byModelExercisesWorkoutFragment.getActivity();
        if (activity != null) {
            activity.addExercises();
        }
    }
}
