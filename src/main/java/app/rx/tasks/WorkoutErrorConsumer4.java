package app.rx.tasks;

import air.com.musclemotion.model.WorkoutModel;

import app.util.AppHelpers;

import io.reactivex.functions.Consumer;

public final class WorkoutErrorConsumer4 implements Consumer<Throwable> {
    public final WorkoutModel model;

    public WorkoutErrorConsumer4(final WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(final Throwable throwable) {
        // Without a presenter the error is dropped silently; otherwise it is reported through the
        // presenter (an IWorkoutPA.MA).
        if (model.getPresenter() != null)
            AppHelpers.reportAppError(throwable,
                    model.getPresenter());
    }
}
