/*
 * Adapts a WorkoutPresenter into an RxJava Action. Type 0 calls invokeExerciseItemCreated and any
 * other value calls invokeCircuitMultipleChanged, each with the presenter and no other input.
 */
package air.com.musclemotion.presenter;

import io.reactivex.functions.Action;

public final class WorkoutAction implements Action {
    public final int type;
    public final WorkoutPresenter presenter;

    public WorkoutAction(WorkoutPresenter workoutPresenter, int i) {
        this.type = i;
        this.presenter = workoutPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.type) {
            case 0:
                WorkoutPresenter.invokeExerciseItemCreated(this.presenter);
                return;
            default:
                WorkoutPresenter.invokeCircuitMultipleChanged(this.presenter);
                return;
        }
    }
}
