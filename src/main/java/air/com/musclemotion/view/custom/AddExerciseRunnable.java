/*
 * Deferred action bound to an AddWorkoutExerciseView: run() calls one of four static view methods
 * chosen by the construction index, letting the same class stand in for the add-exercise,
 * add-rest, close-FAB-animation and add-text steps.
 */
package air.com.musclemotion.view.custom;

public final class AddExerciseRunnable implements Runnable {
    public final int index;
    public final AddWorkoutExerciseView view;

    public AddExerciseRunnable(AddWorkoutExerciseView addWorkoutExerciseView, int i) {
        this.index = i;
        this.view = addWorkoutExerciseView;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                AddWorkoutExerciseView.invokeAddExerciseClicked(this.view);
                return;
            case 1:
                AddWorkoutExerciseView.invokeAddRestClicked(this.view);
                return;
            case 2:
                AddWorkoutExerciseView.runCloseFabAnimation(this.view);
                return;
            // Every index other than 0, 1 and 2 triggers the add-text callback.
            default:
                AddWorkoutExerciseView.invokeAddTextClicked(this.view);
                return;
        }
    }
}
