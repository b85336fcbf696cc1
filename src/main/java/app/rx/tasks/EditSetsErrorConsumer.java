/*
 * Reports an Rx error from set editing to the edit-sets presenter as an AppError wrapping the
 * throwable. When no presenter is attached, the error is dropped without being logged.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.EditSetsModel;

import io.reactivex.functions.Consumer;

public final class EditSetsErrorConsumer implements Consumer {

    public final EditSetsModel model;

    public EditSetsErrorConsumer(EditSetsModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(e));
        }
    }
}
