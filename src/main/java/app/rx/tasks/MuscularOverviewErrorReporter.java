/*
 * Forwards stream errors to the muscular overview model's handleError with a null task. Unlike the
 * error handlers here that build a task, it offers no retry action.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MuscularOverviewModel;

import io.reactivex.functions.Consumer;

public final class MuscularOverviewErrorReporter implements Consumer<Throwable> {
    public final MuscularOverviewModel model;

    public MuscularOverviewErrorReporter(MuscularOverviewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Throwable throwable) {
        model.handleError(throwable, null);
    }
}
