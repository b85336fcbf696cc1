/*
 * Wraps a stream error in AppError and reports it to the EditSetsModel's presenter through
 * onError. When no presenter is attached, the error is dropped without being logged.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.EditSetsModel;

import io.reactivex.functions.Consumer;

public final class EditSetsErrorConsumer3 implements Consumer {
    public final EditSetsModel model;

    public EditSetsErrorConsumer3(EditSetsModel model) {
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
