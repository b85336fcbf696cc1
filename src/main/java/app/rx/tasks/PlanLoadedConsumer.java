/*
 * Success callback that forwards a loaded PlanEntity to the start-day calendar presenter through
 * planLoaded.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.StartDayCalendarModel;

import io.reactivex.functions.Consumer;

public final class PlanLoadedConsumer implements Consumer<PlanEntity> {

    private final StartDayCalendarModel model;

    public PlanLoadedConsumer(StartDayCalendarModel model) {
        this.model = model;
    }

    @Override
    public void accept(PlanEntity plan) {
        // When the model has no presenter, the plan is dropped instead of raising a
        // NullPointerException.
        if (model.getPresenter() != null) {
            model.getPresenter().planLoaded(plan);
        }
    }
}
