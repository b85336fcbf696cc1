/*
 * Receives a newly inserted plan and hands it to the create-plan presenter with the flag set to
 * true. Nothing happens when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class CreateNewPlanInsertedConsumer implements Consumer<PlanEntity> {
    public final CreateNewPlanModel model;

    public CreateNewPlanInsertedConsumer(CreateNewPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(PlanEntity planEntity) {
        if (model.getPresenter() != null) {
            model.getPresenter().planInserted(planEntity, true);
        }
    }
}
