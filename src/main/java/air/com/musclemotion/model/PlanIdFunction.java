/*
 * An RxJava flatMap function that ignores its input plan and emits, as a one-item Observable, the
 * id of the plan given to the constructor; the id is read on each apply call.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class PlanIdFunction implements Function<PlanEntity, ObservableSource<String>> {

    public final PlanEntity planEntity;

    public PlanIdFunction(PlanEntity planEntity) {
        this.planEntity = planEntity;
    }

    @Override
    public ObservableSource<String> apply(PlanEntity dldingTraineefromplan) throws Exception {
        return Observable.just(planEntity.getId());
    }
}
