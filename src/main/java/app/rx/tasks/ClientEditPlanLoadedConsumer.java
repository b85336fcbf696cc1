/*
 * Takes a loaded PlanEntity from an Rx stream and hands it to the client-edit presenter's
 * planLoaded. Nothing happens when getPresenter returns null because the presenter has already
 * been detached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Consumer;

public final class ClientEditPlanLoadedConsumer implements Consumer {

    public final ClientEditModel model;

    public ClientEditPlanLoadedConsumer(ClientEditModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        PlanEntity entity = (PlanEntity) o;
        if (model.getPresenter() != null) {
            model.getPresenter().planLoaded(entity);
        }
    }
}
