/*
 * Turns an Rx error from loading the clients list into an AppError that wraps the throwable, and
 * passes it to the presenter's onError. It is skipped when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientsListForAssignModel;

import io.reactivex.functions.Consumer;

public final class ClientsListErrorConsumer implements Consumer {

    public final ClientsListForAssignModel model;

    public ClientsListErrorConsumer(ClientsListForAssignModel model) {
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
