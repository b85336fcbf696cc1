/*
 * Routes plan list results to PlansListModel in success and error pairs. Kinds 0 and 1 handle a
 * plan id String or its error, and kinds 2 and 3 handle a List of plans or its error. Kind 4
 * handles a single PlanEntity, and any other value is treated as that load's error.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PlansListConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final PlansListModel model;

    public PlansListConsumer(PlansListModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        // Kinds 0, 2 and 4 take a result value, while 1, 3 and any value outside 0 to 4 take a
        // Throwable. For example, kind 3 sends a failed list load to onPlansLoadError.
        switch (kind) {
            case 0:
                PlansListModel.onPlanIdResult(model, (String) o);
                return;
            case 1:
                PlansListModel.onPlanIdError(model, (Throwable) o);
                return;
            case 2:
                PlansListModel.onPlansLoaded(model, (List) o);
                return;
            case 3:
                PlansListModel.onPlansLoadError(model, (Throwable) o);
                return;
            case 4:
                PlansListModel.onPlanLoaded(model, (PlanEntity) o);
                return;
            default:
                PlansListModel.onPlanLoadError(model, (Throwable) o);
                return;
        }
    }
}
