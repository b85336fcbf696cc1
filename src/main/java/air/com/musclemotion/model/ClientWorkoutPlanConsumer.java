/*
 * Routes the steps of fetching, loading and updating a client's workout plan to
 * ClientWorkoutPlanModel's static callbacks. Each stream subscribes with an instance whose mode
 * matches the type of value it emits.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

public final class ClientWorkoutPlanConsumer implements Consumer {
    public final ClientWorkoutPlanModel model;
    public final int mode;

    public ClientWorkoutPlanConsumer(final ClientWorkoutPlanModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object data) {
        // Even modes take the success value: 0 a plan id String, 2 and 4 a PlanEntity. Odd modes
        // take a Throwable, and 5 or any unlisted mode is the update error.
        switch (mode) {
            case 0:
                ClientWorkoutPlanModel.onPlanIdReceived(model, (String) data);
                break;
            case 1:
                ClientWorkoutPlanModel.onPlanIdError(model, (Throwable) data);
                break;
            case 2:
                ClientWorkoutPlanModel.onPlanLoaded(model, (PlanEntity) data);
                break;
            case 3:
                ClientWorkoutPlanModel.onPlanLoadError(model, (Throwable) data);
                break;
            case 4:
                ClientWorkoutPlanModel.onPlanUpdated(model, (PlanEntity) data);
                break;
            default:
                ClientWorkoutPlanModel.onPlanUpdateError(model, (Throwable) data);
                break;
        }
    }
}
