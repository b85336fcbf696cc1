/*
 * Dispatches an RxJava emission to one of four static handlers on different models or a presenter,
 * passing along a stored int argument. The callback id picks both the handler and the types that
 * the target and the emitted value are cast to.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.presenter.CreateNewPlanPresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class ModelResultConsumer2 implements Consumer {
    // Selects which callback receives the result
    public final int callbackId;
    public final Object target;
    public final int argument;

    /**
     * Argument order differs from field order: the first int is the argument forwarded to the
     * handler, and the second is the callback id.
     */
    public ModelResultConsumer2(int i, int i2, Object obj) {
        this.callbackId = i2;
        this.target = obj;
        this.argument = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackId) {
            case 0:
                ClientContactModel.invokeClientsCountsInfoLoaded((ClientContactModel) this.target, this.argument, (Integer) obj);
                return;
            case 1:
                CreateNewPlanModel.onPlanEntityReceived((CreateNewPlanModel) this.target, this.argument, (PlanEntity) obj);
                return;
            case 2:
                SkeletalModel.onMusclesLoaded((SkeletalModel) this.target, this.argument, (List) obj);
                return;
            default:
                CreateNewPlanPresenter.callWorkoutPasted((CreateNewPlanPresenter) this.target, this.argument, (HashMap) obj);
                return;
        }
    }
}
