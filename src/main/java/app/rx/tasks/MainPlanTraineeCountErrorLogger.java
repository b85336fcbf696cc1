package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that logs errors raised while counting trainees in {@link MainPlanModel}.
 */

public final class MainPlanTraineeCountErrorLogger implements Consumer<Throwable> {

    public static final MainPlanTraineeCountErrorLogger instance = new MainPlanTraineeCountErrorLogger();

    @Override
    public void accept(Throwable throwable){
        // The error is only logged, under the MainPlanModel tag, and never reaches a presenter.
        Logger.e(MainPlanModel.class.getSimpleName(), "countTrainees()", throwable);
    }
}
