/*
 * Reports a workout stream error through AppHelpers.reportAppError using the workout presenter. It
 * is skipped entirely when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutModel;

import app.util.AppHelpers;

import io.reactivex.functions.Consumer;

public final class WorkoutErrorConsumer3 implements Consumer<Throwable> {
    public final WorkoutModel model;

    public WorkoutErrorConsumer3(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            AppHelpers.reportAppError(throwable, model.getPresenter());
        }
    }
}
