/*
 * Feeds results and failures from the plan-editing streams into a CreateNewPlanModel, one instance
 * per stream, with the constructor's index selecting the callback. Successful items go to
 * dedicated static handlers. Failures go either to a specific error handler or to the model's own
 * handleError.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CreateNewPlanConsumer implements Consumer {

    public final int caseIndex;
    public final CreateNewPlanModel model;

    public CreateNewPlanConsumer(CreateNewPlanModel createNewPlanModel, int i) {
        this.caseIndex = i;
        this.model = createNewPlanModel;
    }

    @Override
    public final void accept(Object obj) {
        // Expected item types by index: a List for 0, 4, 9, 11 and 15; a Long for 2; a String for
        // 6; a PlanEntity for 7 and 13; and a Throwable for every error case.
        switch (this.caseIndex) {
            case 0:
                CreateNewPlanModel.onWorkoutsLoaded(this.model, (List) obj);
                return;
            case 1:
                // Indices 1, 10, 12 and any value above 15 share this path, calling handleError
                // with null as its second argument. Indices 3, 5, 8 and 14 each have their own
                // error callback instead.
                this.model.handleError((Throwable) obj, null);
                return;
            case 2:
                CreateNewPlanModel.onPlanIdReceived(this.model, (Long) obj);
                return;
            case 3:
                CreateNewPlanModel.onWorkoutsLoadError(this.model, (Throwable) obj);
                return;
            case 4:
                CreateNewPlanModel.onPlanWorkoutsLoaded(this.model, (List) obj);
                return;
            case 5:
                CreateNewPlanModel.onPlanSaveError(this.model, (Throwable) obj);
                return;
            case 6:
                CreateNewPlanModel.onPlanIdCreated(this.model, (String) obj);
                return;
            case 7:
                CreateNewPlanModel.onPlanLoaded(this.model, (PlanEntity) obj);
                return;
            case 8:
                CreateNewPlanModel.onPlanLoadError(this.model, (Throwable) obj);
                return;
            case 9:
                CreateNewPlanModel.onExercisesLoaded(this.model, (List) obj);
                return;
            case 10:
                this.model.handleError((Throwable) obj, null);
                return;
            case 11:
                CreateNewPlanModel.onTraineesLoaded(this.model, (List) obj);
                return;
            case 12:
                this.model.handleError((Throwable) obj, null);
                return;
            case 13:
                CreateNewPlanModel.onPlanUpdated(this.model, (PlanEntity) obj);
                return;
            case 14:
                CreateNewPlanModel.onPlanUpdateError(this.model, (Throwable) obj);
                return;
            case 15:
                CreateNewPlanModel.onStepsLoaded(this.model, (List) obj);
                return;
            default:
                // Catch-all for index 16 and up, so the emitted value must be a Throwable.
                this.model.handleError((Throwable) obj, null);
                return;
        }
    }
}
