/*
 * Error callback for TheoryScreenModel: passes the failure and a new TheoryDataTask for the same
 * model and key to the model's handleError.
 */
package app.rx.tasks;

import air.com.musclemotion.model.TheoryScreenModel;

import io.reactivex.functions.Consumer;

public final class TheoryScreenErrorConsumer implements Consumer<Throwable> {
    public final TheoryScreenModel model;
    public final String key;

    public TheoryScreenErrorConsumer(final TheoryScreenModel model, final String key) {
        this.model = model;
        this.key = key;
    }

    @Override
    public void accept(final Throwable throwable) {
        model.handleError(throwable, new TheoryDataTask(model, key));
    }
}
