/*
 * Error consumer for main plan streams. It wraps the actual throwable in an AppError for the
 * presenter rather than using a fixed alert string, and does nothing without a presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

public final class MainPlanErrorConsumer implements Consumer<Throwable> {

    private final MainPlanModel model;

    public MainPlanErrorConsumer(MainPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
