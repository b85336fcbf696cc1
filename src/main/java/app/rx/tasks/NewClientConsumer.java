/*
 * Passes the id string of a newly added client to the ClientContactModel's presenter via
 * addedNewClient. It does nothing if no presenter is attached at that moment.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientContactModel;

import io.reactivex.functions.Consumer;

public final class NewClientConsumer implements Consumer {
    public final ClientContactModel model;

    public NewClientConsumer(ClientContactModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object param) {
        String clientId = (String) param;
        if (model.getPresenter() != null) {
            model.getPresenter().addedNewClient(clientId);
        }
    }
}
