/*
 * Dispatches seven RxJava consumer callbacks of ClientEditModel through one class, choosing by
 * variant and casting the value to the type that handler takes. The success cases receive a
 * Trainee (0), a PlanEntity (3) or a String (5). Cases 1, 2 and 4 route a Throwable to the
 * matching error handler, and the default routes one to onCreatePlanError.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

public final class ClientEditConsumer
implements Consumer {
    public final int variant;
    public final ClientEditModel model;

    public ClientEditConsumer(ClientEditModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        // Every number from 6 upward, and any negative one, falls to onCreatePlanError, so a new
        // case needs a number of its own that no existing caller passes.
        switch (this.variant) {
            case 0: {
                ClientEditModel.onTraineeLoaded(this.model, (Trainee) value);
                return;
            }
            case 1: {
                ClientEditModel.onLoadTraineeError(this.model, (Throwable) value);
                return;
            }
            case 2: {
                ClientEditModel.onAddTraineeError(this.model, (Throwable) value);
                return;
            }
            case 3: {
                ClientEditModel.onPlanLoaded(this.model, (PlanEntity) value);
                return;
            }
            case 4: {
                ClientEditModel.onPlanDeleteError(this.model, (Throwable) value);
                return;
            }
            case 5: {
                ClientEditModel.onPlanCreated(this.model, (String) value);
                return;
            }
            default: {
                ClientEditModel.onCreatePlanError(this.model, (Throwable) value);
                return;
            }
        }
    }
}
