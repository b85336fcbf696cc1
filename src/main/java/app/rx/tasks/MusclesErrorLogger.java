/*
 * Stateless error callback, shared through INSTANCE, that logs a failed getMuscles request under
 * the ExerciseScreenModel tag.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.ExerciseScreenModel;

import io.reactivex.functions.Consumer;

public final class MusclesErrorLogger implements Consumer<Throwable> {

    public static final MusclesErrorLogger INSTANCE = new MusclesErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        // Only getMessage() is logged; the throwable itself is not passed to the logger.
        Logger.e(ExerciseScreenModel.class.getSimpleName(), "apiManager.getMuscles() -> " + throwable.getMessage());
    }
}
