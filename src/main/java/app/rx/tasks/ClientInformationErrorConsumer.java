/*
 * Wraps a stream error in an AppError and hands it to the ClientInformationModel's presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientInformationModel;

import io.reactivex.functions.Consumer;

public final class ClientInformationErrorConsumer implements Consumer<Throwable> {
    public final ClientInformationModel model;

    public ClientInformationErrorConsumer(ClientInformationModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        // Errors are dropped when the model currently has no presenter.
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
