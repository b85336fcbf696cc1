/*
 * Reports a pasted workout to the presenter with the resulting PlanEntity and the position fixed
 * at construction, so every emission through this consumer reuses that same position.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class WorkoutPastedConsumer implements Consumer<PlanEntity> {
    public final CreateNewPlanModel model;
    public final int position;

    public WorkoutPastedConsumer(CreateNewPlanModel model, int position) {
        this.model = model;
        this.position = position;
    }

    @Override
    public void accept(PlanEntity planEntity) {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutPasted(planEntity, position);
        }
    }
}
