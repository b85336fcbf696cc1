/*
 * Passes errors from the origin-insertion stream to the model's handleError with null as the task
 * argument, so no follow-up task is supplied.
 */
package app.rx.tasks;

import air.com.musclemotion.model.OriginInsertionModel;

import io.reactivex.functions.Consumer;

public final class OriginInsertionErrorConsumer implements Consumer<Throwable> {
    public final OriginInsertionModel model;

    public OriginInsertionErrorConsumer(OriginInsertionModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable e) {
        model.handleError(e, null);
    }
}
