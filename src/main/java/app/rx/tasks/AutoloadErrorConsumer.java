/*
 * Passes a stream error to the autoload model's presenter, wrapped in an AppError. If no presenter
 * is attached at that moment, the error is silently dropped.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.AutoloadTypeModel;

import io.reactivex.functions.Consumer;

public final class AutoloadErrorConsumer implements Consumer<Throwable> {
    public final AutoloadTypeModel model;

    public AutoloadErrorConsumer(AutoloadTypeModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
