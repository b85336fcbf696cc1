package air.com.musclemotion.view.fragments;

import android.view.View;

/**
 * Click on the action button of a workout's exercise list. Kind 1: ExercisesListForWorkoutFragment.
 */
public final class ActionButtonClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ActionButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ExercisesListForWorkoutFragment.onActionButtonClick((ExercisesListForWorkoutFragment) target, view);
        }
    }
}
