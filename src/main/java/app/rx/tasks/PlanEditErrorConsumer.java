/*
 * Reacts to any failed plan edit by sending the presenter a fixed AppError with the message Cannot
 * edit plan. The incoming throwable is not used.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.model.PlanBaseModel;

import io.reactivex.functions.Consumer;

public final class PlanEditErrorConsumer implements Consumer {

    public final PlanBaseModel model;

    public PlanEditErrorConsumer(PlanBaseModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        if (model.getPresenter() != null) {
            ((IPlanPA.MA) model.getPresenter()).onError(new AppError("Cannot edit plan"));
        }
    }
}
