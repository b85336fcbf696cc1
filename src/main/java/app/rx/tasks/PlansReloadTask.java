package app.rx.tasks;

import air.com.musclemotion.model.BasePlansFragmentModel;

import java.util.concurrent.Callable;

/**
 * Runs reloadPlansFromServer for the captured userId; call always returns null.
 */
public final class PlansReloadTask implements Callable<Object> {
    public final BasePlansFragmentModel model;
    public final String userId;

    public PlansReloadTask(BasePlansFragmentModel model, String userId) {
        this.model = model;
        this.userId = userId;
    }

    @Override
    public final Object call() {
        model.reloadPlansFromServer(userId);
        return null;
    }
}
