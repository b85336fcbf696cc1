/*
 * Stateless shared error callback that logs a failure under the ExerciseBodyModel class name with
 * a fixed context label, without notifying any presenter or retrying.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.ExerciseBodyModel;

import io.reactivex.functions.Consumer;

public final class ExerciseBodyErrorLogger implements Consumer<Throwable> {
    public static final ExerciseBodyErrorLogger INSTANCE = new ExerciseBodyErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(ExerciseBodyModel.class.getSimpleName(), "createFilterBodyPartsViews(List<BodyPart> bodyParts)", throwable);
    }
}
