/*
 * Passes any stream error to the ClientEditModel's presenter, wrapped in an AppError, when a
 * presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Consumer;

public final class ClientEditErrorConsumer2 implements Consumer<Throwable> {

    public final ClientEditModel model;

    public ClientEditErrorConsumer2(ClientEditModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            // A new AppError is built around each Throwable.
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
