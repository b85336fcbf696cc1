/*
 * Click listener on the exercise item screen. It moves on to the next exercise by calling
 * onNextExerciseSelected on the presenter.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.workout.presenter.IExerciseItemPA;
import air.com.musclemotion.view.activities.ExerciseItemActivity;

import android.view.View;

/**
 * Selects the next exercise when clicked
 */
public final class NextExerciseClickListener implements View.OnClickListener {

    public final ExerciseItemActivity activity;

    public NextExerciseClickListener(ExerciseItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The presenter is cast to IExerciseItemPA.VA and checked for null on every click, so a
        // click without one does nothing.
        if (activity.getPresenter() != null) {
            ((IExerciseItemPA.VA) activity.getPresenter()).onNextExerciseSelected();
        }
    }
}
