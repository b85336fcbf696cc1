package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

// Forwards the received value to the EditPlanModel callback selected by action.
public final class EditPlanConsumer implements Consumer {
    public final int action;
    public final EditPlanModel model;

    public EditPlanConsumer(EditPlanModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        // Action 0 carries a Long count and 1 the copied PlanEntity. Every other action is treated as a
        // copy error and must carry a Throwable.
        switch (this.action) {
            case 0:
                EditPlanModel.callOnTraineesCounted(this.model, (Long) obj);
                return;
            case 1:
                EditPlanModel.callOnPlanCopied(this.model, (PlanEntity) obj);
                return;
            default:
                EditPlanModel.callOnCopyError(this.model, (Throwable) obj);
                return;
        }
    }
}
