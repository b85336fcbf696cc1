/*
 * Wraps a stream error in an AppError for the edit-plan model's PlanPresenter.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.EditPlanModel;
import air.com.musclemotion.presenter.PlanPresenter;

import io.reactivex.functions.Consumer;

public final class EditPlanErrorConsumer implements Consumer<Throwable> {
    public final EditPlanModel model;

    public EditPlanErrorConsumer(EditPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        // The presenter field is read once into a local, so the null check and the onError call
        // use the same reference.
        PlanPresenter presenter = model.presenter;
        if (presenter != null) {
            presenter.onError(new AppError(throwable));
        }
    }
}
