/*
 * Routes plan results to BasePlanModel. Kinds 0 and 2 expect a PlanEntity, handed to the
 * server-loaded and database-loaded handlers respectively, while kind 1 and any other value expect
 * a Throwable. Because accept declares throws Exception, an exception from a model method
 * propagates out of accept rather than being caught here.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

public final class BasePlanConsumer2 implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final BasePlanModel model;

    public BasePlanConsumer2(BasePlanModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0:
                model.notifyServerPlanLoaded((PlanEntity) o);
                return;
            case 1:
                model.onPlanEntityLoadError((Throwable) o);
                return;
            case 2:
                model.notifyPlanLoadedFromDb((PlanEntity) o);
                return;
            default:
                model.onServerPlanError((Throwable) o);
                return;
        }
    }
}
