/*
 * When loading the plan count fails, logs the error under the WorkoutScheduleModel tag. If a
 * presenter is attached, it reports a count of 0, so a failure looks the same to the screen as
 * having no plans.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.WorkoutScheduleModel;

import io.reactivex.functions.Consumer;

public final class PlansCountErrorConsumer implements Consumer {

    public final WorkoutScheduleModel model;

    public PlansCountErrorConsumer(WorkoutScheduleModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Logger.e(WorkoutScheduleModel.class.getSimpleName(), "loadPlansCount(String traineeId)", e);
        if (model.getPresenter() != null) {
            model.getPresenter().plansCountReceived(0);
        }
    }
}
