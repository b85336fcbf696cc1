/*
 * Forwards emitted items to six WorkoutPresenter handlers as an RxJava Consumer, with type
 * selecting both the handler and how the item is cast. Types 0, 2 and 4 cast the item to a List or
 * a Boolean, while 1, 3 and every other value cast it to a Throwable. A success handler and an
 * error handler for one stream therefore need two instances with different types, and a wrong type
 * fails with a ClassCastException on the first item.
 */
package air.com.musclemotion.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutResultConsumer implements Consumer {
    public final int type;
    public final WorkoutPresenter presenter;

    public WorkoutResultConsumer(WorkoutPresenter workoutPresenter, int i) {
        this.type = i;
        this.presenter = workoutPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                WorkoutPresenter.invokeShowItemsResult(this.presenter, (List) obj);
                return;
            case 1:
                WorkoutPresenter.invokeShowItemsError(this.presenter, (Throwable) obj);
                return;
            case 2:
                WorkoutPresenter.invokeCheckSetsDefinedResult(this.presenter, (Boolean) obj);
                return;
            case 3:
                WorkoutPresenter.invokeCheckSetsDefinedError(this.presenter, (Throwable) obj);
                return;
            case 4:
                WorkoutPresenter.invokeCheckWorkoutExercisesResult(this.presenter, (Boolean) obj);
                return;
            default:
                WorkoutPresenter.invokeCheckWorkoutExercisesError(this.presenter, (Throwable) obj);
                return;
        }
    }
}
