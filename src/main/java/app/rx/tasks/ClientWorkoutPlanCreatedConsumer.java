/*
 * Success callback for plan creation that hands the new PlanEntity to the model's presenter
 * through planCreated; when the model has no presenter, the result is dropped with no other
 * effect.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.ClientWorkoutPlanModel;

import io.reactivex.functions.Consumer;

public final class ClientWorkoutPlanCreatedConsumer implements Consumer<PlanEntity> {
    public final ClientWorkoutPlanModel model;

    public ClientWorkoutPlanCreatedConsumer(ClientWorkoutPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(PlanEntity planEntity) {
        ClientWorkoutPlanModel model = this.model;
        if (model.getPresenter() != null) {
            model.getPresenter().planCreated(planEntity);
        }
    }
}
