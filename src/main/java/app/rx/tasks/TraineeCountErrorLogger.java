/*
 * Error consumer for counting trainees that only logs the throwable under MainPlanModel's name.
 * Nothing goes to a presenter, so the failure is otherwise silent.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

public final class TraineeCountErrorLogger implements Consumer<Throwable> {
    public static final TraineeCountErrorLogger instance = new TraineeCountErrorLogger();

    @Override
    public final void accept(Throwable t) {
        Logger.e(MainPlanModel.class.getSimpleName(), "countTrainees()", t);
    }
}
