package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Both interfaces share one mode, but each maps it differently. Mode 0 given to Completable.create
 * reaches ClientWorkoutPlanModel, while given to Observable.create it reaches
 * AddPlanNameAndDescriptionModel.
 */
public final class PlanCompletableSubscriber implements ObservableOnSubscribe, CompletableOnSubscribe {
    public final int mode;
    public final PlanEntity plan;

    public PlanCompletableSubscriber(final PlanEntity plan, final int mode) {
        this.mode = mode;
        this.plan = plan;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Only 1 and 3 have their own branch here. Every other mode completes through
        // ClientWorkoutPlanModel.
        switch (mode) {
            case 1:
                AllAssignedToPlanModel.completePlanUpdate(plan, emitter);
                break;
            case 3:
                ClientEditModel.completePlanUpdate(plan, emitter);
                break;
            default:
                ClientWorkoutPlanModel.completePlanUpdate(plan, emitter);
                break;
        }

    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Only 0, 2, 5 and 6 have their own branch here. Every other mode, including 1, 3 and 4,
        // emits through PlansListModel.
        switch (mode) {
            case 0:
                AddPlanNameAndDescriptionModel.emitPlan(plan, emitter);
                break;
            case 2:
                ClientEditModel.emitPlan(plan, emitter);
                break;
            case 5:
                CreateNewPlanModel.emitPlan(plan, emitter);
                break;
            case 6:
                PlanBaseModel.emitPlan(plan, emitter);
                break;
            default:
                PlansListModel.emitPlan(plan, emitter);
                break;
        }
    }
}
