package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.PlansListModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that logs errors raised while loading trainees in {@link PlansListModel}.
 */

public final class PlansListTraineeErrorLogger implements Consumer<Throwable> {

    public static final PlansListTraineeErrorLogger instance = new PlansListTraineeErrorLogger();

    @Override
    public void accept(Throwable throwable){
        // The error is only logged, under the PlansListModel tag, and never reaches a presenter.
        Logger.e(PlansListModel.class.getSimpleName(), "loadTrainee", throwable);
    }
}
