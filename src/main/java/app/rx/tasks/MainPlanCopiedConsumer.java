/*
 * Success consumer for plan copying. It forwards the copied PlanEntity to the model's presenter
 * via planCopied, and only when a presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

public final class MainPlanCopiedConsumer implements Consumer<PlanEntity> {

    private final MainPlanModel model;

    public MainPlanCopiedConsumer(MainPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(PlanEntity plan) {
        if (model.getPresenter() != null) {
            model.getPresenter().planCopied(plan);
        }
    }
}
