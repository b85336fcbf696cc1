/*
 * Wraps BasePlansFragmentModel.loadPlans for the stored type in a Callable for deferred execution;
 * it returns null because the result type is Void.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BasePlansFragmentModel;

import java.util.concurrent.Callable;

public final class PlansLoadCallable implements Callable<Void> {
    public final BasePlansFragmentModel model;
    public final String type;

    public PlansLoadCallable(BasePlansFragmentModel model, String type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public Void call() {
        model.loadPlans(type);
        return null;
    }
}
