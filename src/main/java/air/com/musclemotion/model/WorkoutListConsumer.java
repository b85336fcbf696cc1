/*
 * Stores no model, so it reaches only static methods. Code 0 takes a Throwable, while 1 and every
 * other code take a List, so the default branch handles data rather than an error.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

// Forwards the received value to the static handler selected by action.
public final class WorkoutListConsumer implements Consumer {
    public final int action;

    public WorkoutListConsumer(int i) {
        this.action = i;
    }

    @Override
    public final void accept(Object obj) {
        // Code 1 goes to WorkoutScheduleModel and any other nonzero code to WorkoutsListModel,
        // each through a method named logReloadError that receives a List.
        switch (this.action) {
            case 0:
                WorkoutModel.onChangeItemsOrderError((Throwable) obj);
                return;
            case 1:
                WorkoutScheduleModel.logReloadError((List) obj);
                return;
            default:
                WorkoutsListModel.logReloadError((List) obj);
                return;
        }
    }
}
