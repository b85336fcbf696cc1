/*
 * Error callback that hands a workout failure to AppHelpers.notifyError together with the model's
 * presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutModel;

import app.util.AppHelpers;

import io.reactivex.functions.Consumer;

public final class WorkoutErrorHandler3 implements Consumer<Throwable> {

    private final WorkoutModel model;

    public WorkoutErrorHandler3(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable t) {
        // Nothing is reported while the model has no presenter, so late errors are dropped.
        if (model.getPresenter() != null) {
            AppHelpers.notifyError(t, model.getPresenter());
        }
    }
}
