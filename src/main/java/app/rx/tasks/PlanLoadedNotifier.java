/*
 * Hands a loaded PlanEntity to the presenter of AllAssignedToPlanModel, after checking that a
 * presenter is attached. With none attached, the plan is ignored and nothing else happens.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.AllAssignedToPlanModel;

import io.reactivex.functions.Consumer;

public final class PlanLoadedNotifier implements Consumer<PlanEntity> {
    public final AllAssignedToPlanModel model;

    public PlanLoadedNotifier(AllAssignedToPlanModel model) {
        this.model = model;
    }

    @Override
    public final void accept(PlanEntity planEntity) {
        if (model.getPresenter() != null) {
            model.getPresenter().planLoaded(planEntity);
        }
    }
}
