/*
 * Error callback for the new-plan flow: wraps the Throwable in an AppError and reports it through
 * the model's presenter, and ignores the error when the presenter is null.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class CreateNewPlanErrorHandler implements Consumer<Throwable> {
    public final CreateNewPlanModel model;

    public CreateNewPlanErrorHandler(CreateNewPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        CreateNewPlanModel model = this.model;
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
