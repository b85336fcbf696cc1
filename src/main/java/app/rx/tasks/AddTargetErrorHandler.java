/*
 * RxJava error callback for target creation: wraps the failure in an AppError and passes it to the
 * model's presenter, doing nothing when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.AddNewTargetModel;

import io.reactivex.functions.Consumer;

public final class AddTargetErrorHandler implements Consumer<Throwable> {
    public final AddNewTargetModel model;

    public AddTargetErrorHandler(AddNewTargetModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        AddNewTargetModel model = this.model;
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
