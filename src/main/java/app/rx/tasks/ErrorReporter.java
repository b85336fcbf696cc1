/*
 * Passes stream errors of the muscular screen to MuscularModel.handleError with no follow-up task.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MuscularModel;

import io.reactivex.functions.Consumer;

public final class ErrorReporter implements Consumer<Throwable> {
    public final MuscularModel model;

    public ErrorReporter(MuscularModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        // null means handleError gets no task for this error.
        model.handleError(throwable, null);
    }
}
