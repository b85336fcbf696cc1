/*
 * Sends a workout stream error to AppHelpers.reportAppError together with the model's presenter;
 * with no presenter attached, the error is dropped without being reported.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutModel;

import app.util.AppHelpers;

import io.reactivex.functions.Consumer;

public final class WorkoutErrorConsumer implements Consumer<Throwable> {
    public final WorkoutModel model;

    public WorkoutErrorConsumer(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            AppHelpers.reportAppError(throwable, model.getPresenter());
        }
    }
}
