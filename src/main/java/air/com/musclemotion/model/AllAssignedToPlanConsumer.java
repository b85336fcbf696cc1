/*
 * Routes the items and errors of the plan and trainee streams back to an AllAssignedToPlanModel.
 * The index given to the constructor fixes which of four static model callbacks an instance feeds.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AllAssignedToPlanConsumer implements Consumer {

    public final int caseIndex;
    public final AllAssignedToPlanModel model;

    public AllAssignedToPlanConsumer(AllAssignedToPlanModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        // Indices 0 and 2 expect a Throwable, 1 a PlanEntity, and any other value a List. Attach
        // each instance only to a stream whose item type matches its index, or the cast throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                AllAssignedToPlanModel.onPlanLoadError(this.model, (Throwable) obj);
                return;
            case 1:
                AllAssignedToPlanModel.onPlanLoaded(this.model, (PlanEntity) obj);
                return;
            case 2:
                AllAssignedToPlanModel.onTraineesLoadError(this.model, (Throwable) obj);
                return;
            default:
                AllAssignedToPlanModel.onTraineesLoaded(this.model, (List) obj);
                return;
        }
    }
}
