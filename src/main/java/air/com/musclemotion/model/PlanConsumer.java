/*
 * Routes plan events to PlanBaseModel: kind 0 carries the updated plan, kind 1 the update error,
 * and any other kind a reloaded plan.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

public final class PlanConsumer implements Consumer {
    public final int kind;
    public final PlanBaseModel model;

    public PlanConsumer(PlanBaseModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // Kinds 0 and 1 call instance methods on the model, while every other kind goes through
        // the static notifyPlanReloaded. Both success routes expect a PlanEntity.
        switch (kind) {
            case 0:
                this.model.onPlanUpdated((PlanEntity) object);
                return;
            case 1:
                this.model.onUpdatePlanError((Throwable) object);
                return;
            default:
                PlanBaseModel.notifyPlanReloaded(model, (PlanEntity) object);
                return;
        }
    }
}
