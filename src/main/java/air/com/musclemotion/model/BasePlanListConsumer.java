/*
 * Forwards the result of a workouts list request to BasePlanModel together with an argument fixed
 * at construction. Variant 0 delivers the value as a List to notifyWorkoutsLoaded, and any other
 * variant delivers it as a Throwable to onWorkoutsLoadError.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BasePlanListConsumer
implements Consumer {
    public final int variant;
    public final BasePlanModel planModel;
    /**
     * This class never inspects it; it goes unchanged to whichever model method runs.
     */
    public final Object argument;

    public BasePlanListConsumer(BasePlanModel planModel, Object argument, int variant) {
        this.variant = variant;
        this.planModel = planModel;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (this.variant) {
            case 0: {
                this.planModel.notifyWorkoutsLoaded(this.argument, (List) value);
                return;
            }
            default: {
                this.planModel.onWorkoutsLoadError(this.argument, (Throwable) value);
                return;
            }
        }
    }
}
