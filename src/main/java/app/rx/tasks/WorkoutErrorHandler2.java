/*
 * Error callback for the workout model that reports a failure through AppHelpers.reportAppError
 * with the current presenter, and only does so when a presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutModel;

import app.util.AppHelpers;

import io.reactivex.functions.Consumer;

public final class WorkoutErrorHandler2 implements Consumer<Throwable> {
    public final WorkoutModel model;

    public WorkoutErrorHandler2(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        WorkoutModel model = this.model;
        if (model.getPresenter() != null) {
            AppHelpers.reportAppError(throwable, model.getPresenter());
        }
    }
}
