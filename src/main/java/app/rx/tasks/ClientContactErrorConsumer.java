/*
 * Forwards a stream error to the client contact model's presenter, wrapped in an AppError. The
 * error is silently dropped when no presenter is currently attached to the model.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientContactModel;

import io.reactivex.functions.Consumer;

public final class ClientContactErrorConsumer implements Consumer<Throwable> {
    public final ClientContactModel model;

    public ClientContactErrorConsumer(ClientContactModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
