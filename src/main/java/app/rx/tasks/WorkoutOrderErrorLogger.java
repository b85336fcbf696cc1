package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that logs errors raised while changing items order in {@link WorkoutModel}.
 */

public final class WorkoutOrderErrorLogger implements Consumer<Throwable> {

    public static final WorkoutOrderErrorLogger instance = new WorkoutOrderErrorLogger();

    @Override
    public void accept(Throwable throwable){
        // The error is only logged, under the WorkoutModel tag, and never reaches a presenter.
        Logger.e(WorkoutModel.class.getSimpleName(), "changeItemsOrder", throwable);
    }
}
