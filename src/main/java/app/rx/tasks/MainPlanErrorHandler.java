/*
 * Error callback that wraps any failure in an AppError and reports it to the main-plan presenter
 * through onError.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

public final class MainPlanErrorHandler implements Consumer<Throwable> {

    private final MainPlanModel model;

    public MainPlanErrorHandler(MainPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable error) {
        // Errors that arrive while the model has no presenter are dropped without being reported.
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(error));
        }
    }
}
