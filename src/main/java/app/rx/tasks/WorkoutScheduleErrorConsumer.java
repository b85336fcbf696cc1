/*
 * Passes any stream error to the WorkoutScheduleModel's presenter, wrapped in an AppError, when a
 * presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.WorkoutScheduleModel;

import io.reactivex.functions.Consumer;

public final class WorkoutScheduleErrorConsumer implements Consumer<Throwable> {

    public final WorkoutScheduleModel model;

    public WorkoutScheduleErrorConsumer(WorkoutScheduleModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            // A new AppError is built around each Throwable.
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
