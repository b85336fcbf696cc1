/*
 * Passes a workout stream error to AppHelpers.reportAppError together with the model's presenter,
 * but only when a presenter is attached. Otherwise the error is dropped.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutModel;

import app.util.AppHelpers;

import io.reactivex.functions.Consumer;

public final class WorkoutErrorHandler4 implements Consumer<Throwable> {
    public final WorkoutModel model;

    public WorkoutErrorHandler4(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            AppHelpers.reportAppError(throwable, model.getPresenter());
        }
    }
}
