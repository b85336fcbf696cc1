/*
 * Passes a reloaded PlanEntity from an Rx stream to the main-plan presenter's planEntityReloaded
 * after casting the raw item. Nothing happens when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

public final class MainPlanReloadedConsumer implements Consumer {

    public final MainPlanModel model;

    public MainPlanReloadedConsumer(MainPlanModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        PlanEntity entity = (PlanEntity) o;
        if (model.getPresenter() != null) {
            model.getPresenter().planEntityReloaded(entity);
        }
    }
}
