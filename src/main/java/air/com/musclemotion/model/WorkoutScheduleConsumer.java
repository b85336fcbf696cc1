/*
 * Connects two WorkoutScheduleModel loads to RxJava, each with a success kind and an error kind.
 * Kinds 0 and 1 handle a List of plan counts; kinds 2 and 3 handle a HashMap of workouts.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class WorkoutScheduleConsumer implements Consumer {
    public final int kind;
    public final WorkoutScheduleModel model;

    public WorkoutScheduleConsumer(WorkoutScheduleModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object object) {
        // Kind 3, and any value above 3 or below 0, reaches onWorkoutsError, so the emitted value
        // must then be a Throwable.
        switch (kind) {
            case 0:
                WorkoutScheduleModel.onPlansCountLoaded(model, (List) object);
                return;
            case 1:
                WorkoutScheduleModel.onPlansCountError(model, (Throwable) object);
                return;
            case 2:
                WorkoutScheduleModel.onWorkoutsLoaded(model, (HashMap) object);
                return;
            default:
                WorkoutScheduleModel.onWorkoutsError(model, (Throwable) object);
                return;
        }
    }
}
