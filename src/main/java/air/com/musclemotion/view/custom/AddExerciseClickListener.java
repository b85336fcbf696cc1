/*
 * Routes each click from an AddWorkoutExerciseView control to one of four static handlers on that
 * view, picking the handler by the index fixed at construction, so one listener class can serve
 * the FAB, rest, text and add-exercise buttons alike.
 */
package air.com.musclemotion.view.custom;

import android.view.View;

public final class AddExerciseClickListener implements View.OnClickListener {
    public final int index;
    public final AddWorkoutExerciseView view;

    public AddExerciseClickListener(AddWorkoutExerciseView addWorkoutExerciseView, int i) {
        this.index = i;
        this.view = addWorkoutExerciseView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AddWorkoutExerciseView.onFabClick(this.view, view);
                return;
            case 1:
                AddWorkoutExerciseView.onWorkoutRestButtonClick(this.view, view);
                return;
            case 2:
                AddWorkoutExerciseView.onAddTextButtonClick(this.view, view);
                return;
            // Any index outside 0 to 2, negatives included, ends up at the add-exercise handler.
            default:
                AddWorkoutExerciseView.onAddExerciseButtonClick(this.view, view);
                return;
        }
    }
}
