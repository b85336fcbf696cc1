/*
 * Reports a plans-list stream error to the PlansListModel's presenter as an AppError through
 * onError. When no presenter is attached, the error is discarded without being logged.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.PlansListModel;

import io.reactivex.functions.Consumer;

public final class PlansListErrorConsumer implements Consumer {
    public final PlansListModel model;

    public PlansListErrorConsumer(PlansListModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object param) {
        Throwable error = (Throwable) param;
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(error));
        }
    }
}
