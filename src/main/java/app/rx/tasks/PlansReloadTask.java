package app.rx.tasks;

import air.com.musclemotion.model.BasePlansFragmentModel;

import java.util.concurrent.Callable;

/**
 * Runs reloadPlansFromServer for the captured plan type; call always returns null.
 */
public final class PlansReloadTask implements Callable<Object> {
    public final BasePlansFragmentModel model;
    public final String type;

    public PlansReloadTask(BasePlansFragmentModel model, String type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public final Object call() {
        model.reloadPlansFromServer(type);
        return null;
    }
}
