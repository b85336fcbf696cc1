/*
 * Delivers a reloaded PlanEntity from an RxJava stream to the PlanBaseModel's presenter through
 * planReloaded. It does nothing when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.model.PlanBaseModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that invokes {@link IPlanPA.MA#planReloaded(PlanEntity)}
 * with the reloaded plan.
 */

public final class PlanBaseReloadedConsumer implements Consumer<PlanEntity> {

    public final PlanBaseModel model;

    public PlanBaseReloadedConsumer(PlanBaseModel model) {
        this.model = model;
    }

    @Override
    public void accept(PlanEntity planEntity) {
        // The presenter is cast to IPlanPA.MA, so a presenter of any other type would throw a
        // ClassCastException here.
        if (model.getPresenter() != null) {
            ((IPlanPA.MA) model.getPresenter()).planReloaded(planEntity);
        }
    }
}
