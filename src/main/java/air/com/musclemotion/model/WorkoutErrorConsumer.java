/*
 * Carries one string beside the model so that WorkoutModel's exercise error handlers receive it
 * with the Throwable. Code 0 picks the update error and any other code the check error.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

// Forwards an error to the WorkoutModel handler selected by action, together with the given value.
public final class WorkoutErrorConsumer implements Consumer {
    public final int action;
    public final WorkoutModel model;
    public final String value;

    public WorkoutErrorConsumer(WorkoutModel workoutModel, String str, int i) {
        this.action = i;
        this.model = workoutModel;
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Throwable fails the cast before either handler is called.
        switch (this.action) {
            case 0:
                WorkoutModel.onExerciseUpdateError(this.model, this.value, (Throwable) obj);
                return;
            default:
                WorkoutModel.onExerciseCheckError(this.model, this.value, (Throwable) obj);
                return;
        }
    }
}
