/*
 * Logs a failed muscle load for the exercise body screen; the throwable is not passed to the
 * logger, so its message and stack trace are lost.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.ExerciseBodyModel;

import io.reactivex.functions.Consumer;

public final class ExerciseBodyMusclesErrorLogger implements Consumer<Throwable> {
    /**
     * One shared instance serves every subscriber, since the consumer holds no state.
     */
    public static final ExerciseBodyMusclesErrorLogger instance = new ExerciseBodyMusclesErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        // Writes a fixed error line tagged with ExerciseBodyModel and getMuscles().
        Logger.e(ExerciseBodyModel.class.getSimpleName(), "getMuscles()");
    }
}
