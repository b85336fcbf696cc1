/*
 * Completion action for ClientDataModel: calls clientProfileUpdated on the model's presenter, or
 * does nothing when the model has no presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientDataModel;

import io.reactivex.functions.Action;

public final class ClientProfileUpdateAction implements Action {
    public final ClientDataModel model;

    public ClientProfileUpdateAction(ClientDataModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        validatePresenter();
    }


    private void validatePresenter() {
        // The presenter must implement IClientDataPA.MA, or the call throws a ClassCastException.
        if (model.getPresenter() != null)
            model.getPresenter().clientProfileUpdated();
    }
}
