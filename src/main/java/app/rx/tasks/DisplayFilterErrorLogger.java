/*
 * Stateless error consumer that logs a throwable from displayFilterViews() under the
 * AllExercisesThumbsModel tag. Every caller shares the single INSTANCE.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.AllExercisesThumbsModel;

import io.reactivex.functions.Consumer;

public final class DisplayFilterErrorLogger implements Consumer {

    public static final DisplayFilterErrorLogger INSTANCE = new DisplayFilterErrorLogger();

    @Override
    public final void accept(Object o) {
        Logger.e(AllExercisesThumbsModel.class.getSimpleName(),
                "displayFilterViews()",
                (Throwable) o);
    }
}
