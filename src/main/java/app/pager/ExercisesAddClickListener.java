/*
 * Turns a click into an add-exercises request on the activity that hosts the workout exercise list
 * fragment.
 */
package app.pager;

import air.com.musclemotion.interfaces.view.IAddWorkoutExerciseVA;
import air.com.musclemotion.view.fragments.ExercisesListForWorkoutFragment;

import android.view.View;

public final class ExercisesAddClickListener implements View.OnClickListener {
    public final ExercisesListForWorkoutFragment fragment;

    public ExercisesAddClickListener(ExercisesListForWorkoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The cast assumes the host implements IAddWorkoutExerciseVA. A detached fragment returns
        // null here, and the click is then ignored.
        IAddWorkoutExerciseVA activity = (IAddWorkoutExerciseVA) fragment.getActivity();
        if (activity != null) {
            activity.addExercises();
        }
    }
}
