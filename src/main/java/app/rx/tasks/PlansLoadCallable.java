package app.rx.tasks;

import air.com.musclemotion.model.BasePlansFragmentModel;

import java.util.concurrent.Callable;

public final class PlansLoadCallable implements Callable<Void> {
    public final BasePlansFragmentModel model;
    public final String filter;

    public PlansLoadCallable(BasePlansFragmentModel model, String filter) {
        this.model = model;
        this.filter = filter;
    }

    @Override
    public Void call() {
        model.loadPlans(filter);
        return null;
    }
}
