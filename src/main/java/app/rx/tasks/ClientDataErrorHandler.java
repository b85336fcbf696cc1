/*
 * Turns a stream error into an AppError and sends it to the client-data presenter. If the model
 * has no presenter attached, the error is dropped silently.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientDataModel;

import io.reactivex.functions.Consumer;

public final class ClientDataErrorHandler implements Consumer<Throwable> {
    public final ClientDataModel model;

    public ClientDataErrorHandler(ClientDataModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
