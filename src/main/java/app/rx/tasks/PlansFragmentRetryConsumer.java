package app.rx.tasks;

import air.com.musclemotion.model.BasePlansFragmentModel;

import io.reactivex.functions.Consumer;

/**
 * Hands a plans error to the model together with a PlansLoadCallable for the same plan type.
 */
public final class PlansFragmentRetryConsumer implements Consumer<Throwable> {
    public final BasePlansFragmentModel model;
    public final String type;

    public PlansFragmentRetryConsumer(BasePlansFragmentModel model, String type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public void accept(Throwable throwable) {
        // The callable is built from the same model and type as this consumer.
        model.handleError(throwable, new PlansLoadCallable(model, type));
    }
}
