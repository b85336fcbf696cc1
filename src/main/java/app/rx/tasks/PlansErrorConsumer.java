/*
 * On error it passes the throwable to the model with a new PlansReloadTask for the same plan type.
 * The model can then reload that type's plans.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BasePlansFragmentModel;

import io.reactivex.functions.Consumer;

public final class PlansErrorConsumer implements Consumer<Throwable> {

    private final BasePlansFragmentModel model;
    private final String type;

    public PlansErrorConsumer(BasePlansFragmentModel model, String type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new PlansReloadTask(model, type));
    }
}
