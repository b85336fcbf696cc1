/*
 * Adapts BasePlansFragmentModel's static plan callbacks to an RxJava Consumer, with the
 * constructor's mode fixing which one each accept call reaches.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

public final class BasePlansFragmentConsumer implements Consumer {
    public final BasePlansFragmentModel model;
    public final int mode;

    public BasePlansFragmentConsumer(final BasePlansFragmentModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object data) {
        switch (mode) {
            case 0:
                BasePlansFragmentModel.onPlanLoaded(model, (PlanEntity) data);
                break;
            case 1:
                BasePlansFragmentModel.onPlanLoadError(model, (Throwable) data);
                break;
            // Mode 1 and every value past it both take a Throwable, but they go to different
            // handlers: the load error for 1 and the general plan error for the rest.
            default:
                BasePlansFragmentModel.onPlanError(model, (Throwable) data);
                break;
        }
    }
}
