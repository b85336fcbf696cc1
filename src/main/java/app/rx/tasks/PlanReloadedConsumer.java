/*
 * Success consumer for plan creation or editing. It hands a reloaded PlanEntity to the presenter
 * via planEntityReloaded, and skips the call when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class PlanReloadedConsumer implements Consumer<PlanEntity> {

    private final CreateNewPlanModel model;

    public PlanReloadedConsumer(CreateNewPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(PlanEntity plan) {
        if (model.getPresenter() != null) {
            model.getPresenter().planEntityReloaded(plan);
        }
    }
}
