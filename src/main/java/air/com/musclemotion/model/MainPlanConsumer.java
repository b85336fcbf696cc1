/*
 * Routes the results of MainPlanModel's plan work (single-plan load, plan count, plan list and
 * save) to its static callbacks. The mode fixed at construction must match what the subscribed
 * stream emits.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MainPlanConsumer implements Consumer {
    public final MainPlanModel model;
    public final int mode;

    public MainPlanConsumer(final MainPlanModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object data) {
        // Modes 0 and 5 take a PlanEntity, 2 a Long count and 3 a List; modes 1 and 4 and every
        // unlisted mode take a Throwable.
        switch (mode) {
            case 0:
                MainPlanModel.onPlanLoaded(model, (PlanEntity) data);
                break;
            case 1:
                MainPlanModel.onPlanLoadError(model, (Throwable) data);
                break;
            case 2:
                MainPlanModel.onCountLoaded(model, (Long) data);
                break;
            case 3:
                MainPlanModel.onPlansLoaded(model, (List) data);
                break;
            case 4:
                MainPlanModel.onPlansLoadError(model, (Throwable) data);
                break;
            case 5:
                MainPlanModel.onPlanSaved(model, (PlanEntity) data);
                break;
            default:
                MainPlanModel.onPlanSaveError(model, (Throwable) data);
                break;
        }
    }
}
