/*
 * Passes an Rx error from a workout stream to AppHelpers.notifyError together with the workout
 * presenter, but only while a presenter is attached. Otherwise the error is dropped.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutModel;

import app.util.AppHelpers;

import io.reactivex.functions.Consumer;

public final class WorkoutErrorConsumer2 implements Consumer {

    public final WorkoutModel model;

    public WorkoutErrorConsumer2(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        if (model.getPresenter() != null) {
            AppHelpers.notifyError(e, model.getPresenter());
        }
    }
}
