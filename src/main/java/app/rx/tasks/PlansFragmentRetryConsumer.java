package app.rx.tasks;

import air.com.musclemotion.model.BasePlansFragmentModel;

import io.reactivex.functions.Consumer;

/**
 * Hands a plans error to the model together with a PlansLoadCallable for the same plan id.
 */
public final class PlansFragmentRetryConsumer implements Consumer<Throwable> {
    public final BasePlansFragmentModel model;
    public final String planId;

    public PlansFragmentRetryConsumer(BasePlansFragmentModel model, String planId) {
        this.model = model;
        this.planId = planId;
    }

    @Override
    public void accept(Throwable throwable) {
        // The callable is built from the same model and planId as this consumer.
        model.handleError(throwable, new PlansLoadCallable(model, planId));
    }
}
