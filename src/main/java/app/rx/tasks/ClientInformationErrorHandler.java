/*
 * Turns a stream error into an AppError and passes it to the client-information presenter's
 * onError; when the presenter is null the error is dropped without logging.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientInformationModel;

import io.reactivex.functions.Consumer;

public final class ClientInformationErrorHandler implements Consumer<Throwable> {
    public final ClientInformationModel model;

    public ClientInformationErrorHandler(ClientInformationModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
