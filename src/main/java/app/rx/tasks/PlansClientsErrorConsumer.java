/*
 * Logs a failure while loading plan clients under the MainPlanModel tag with a fixed
 * method-signature message. It then reports the error, wrapped in AppError, to the
 * CreateNewPlanModel's presenter if one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.CreateNewPlanModel;
import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

public final class PlansClientsErrorConsumer implements Consumer {
    public final CreateNewPlanModel model;

    public PlansClientsErrorConsumer(CreateNewPlanModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object param) {
        Throwable t = (Throwable) param;
        Logger.e(MainPlanModel.class.getSimpleName(), "void loadPlansClients(List<RealmString> clients)", t);
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(t));
        }
    }
}
