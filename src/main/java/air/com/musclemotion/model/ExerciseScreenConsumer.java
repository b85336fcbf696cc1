/*
 * Routes exercise loading results to ExerciseScreenModel: kind 0 passes the value on as a List,
 * and any other kind passes it as a Throwable to the load-error handler.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ExerciseScreenConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final ExerciseScreenModel model;

    public ExerciseScreenConsumer(ExerciseScreenModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        // One instance serves a single slot, so a subscription needs a kind 0 instance for results
        // and another kind for errors.
        switch (kind) {
            case 0:
                ExerciseScreenModel.onExercisesLoaded(model, (List) o);
                return;
            default:
                ExerciseScreenModel.onExercisesLoadError(model, (Throwable) o);
                return;
        }
    }
}
