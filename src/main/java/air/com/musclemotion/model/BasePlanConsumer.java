/*
 * Adapts the success and error callbacks of a plan request to BasePlanModel, passing along the
 * name given at construction with each value. Variant 0 treats the value as the loaded PlanEntity,
 * and any other variant treats it as the failure Throwable.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

public final class BasePlanConsumer
implements Consumer {
    public final int variant;
    public final BasePlanModel planModel;
    public final String name;

    public BasePlanConsumer(BasePlanModel planModel, String name, int variant) {
        this.variant = variant;
        this.planModel = planModel;
        this.name = name;
    }

    @Override
    public final void accept(Object value) throws Exception {
        // The name is captured when the subscription is built, so the success and error paths both
        // report that same name.
        switch (this.variant) {
            case 0: {
                this.planModel.planLoadedThenFetch(this.name, (PlanEntity) value);
                return;
            }
            default: {
                this.planModel.onGetPlanError(this.name, (Throwable) value);
                return;
            }
        }
    }
}
