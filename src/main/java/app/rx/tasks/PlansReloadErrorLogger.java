/*
 * Logs a fixed error message under the BasePlansFragmentModel tag; the throwable itself is not
 * logged, and the stateless shared instance can serve every subscriber.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.BasePlansFragmentModel;

import io.reactivex.functions.Consumer;

public final class PlansReloadErrorLogger implements Consumer<Throwable> {
    public static final PlansReloadErrorLogger instance = new PlansReloadErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(BasePlansFragmentModel.class.getSimpleName(), "Error during reloadFromDatabase(String type)");
    }
}
