/*
 * Routes workout list results to WorkoutsListModel: kind 0 passes a List to notifyWorkoutsLoaded,
 * and any other kind passes a Throwable to notifyWorkoutsLoadError.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutsListConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final WorkoutsListModel model;

    public WorkoutsListConsumer(WorkoutsListModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // accept declares throws Exception, so a checked exception from either notify method
        // propagates to the caller of accept rather than being caught here.
        switch (kind) {
            case 0:
                this.model.notifyWorkoutsLoaded((List) o);
                return;
            default:
                this.model.notifyWorkoutsLoadError((Throwable) o);
                return;
        }
    }
}
