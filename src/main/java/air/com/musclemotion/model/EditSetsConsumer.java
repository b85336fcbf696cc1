/*
 * An RxJava Consumer fixed at construction to one of seven static EditSetsModel methods. The
 * emitted value is cast to a WorkoutEntity for results or to a Throwable for failures, and it is
 * passed after the stored model.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;

import io.reactivex.functions.Consumer;

// Forwards the received value to the EditSetsModel callback selected by action.
public final class EditSetsConsumer implements Consumer {
    /**
     * Codes 0 and 5 expect a WorkoutEntity and 1 to 4 a Throwable. Any other code, such as 6 or
     * -1, is treated as a workout load error and also needs a Throwable.
     */
    public final int action;
    public final EditSetsModel model;

    /**
     * Callers pass the model first and the code second, although the constructor assigns the code
     * first.
     */
    public EditSetsConsumer(EditSetsModel editSetsModel, int i) {
        this.action = i;
        this.model = editSetsModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                EditSetsModel.notifyWorkoutItemsChanged(this.model, (WorkoutEntity) obj);
                return;
            case 1:
                EditSetsModel.notifyAutoLoadsUpdateError(this.model, (Throwable) obj);
                return;
            case 2:
                EditSetsModel.notifyAutoLoadError(this.model, (Throwable) obj);
                return;
            case 3:
                EditSetsModel.notifySaveSetsChangesError(this.model, (Throwable) obj);
                return;
            case 4:
                EditSetsModel.notifySaveSetsForAllItemsError(this.model, (Throwable) obj);
                return;
            case 5:
                EditSetsModel.notifyWorkoutLoaded(this.model, (WorkoutEntity) obj);
                return;
            default:
                EditSetsModel.notifyWorkoutLoadError(this.model, (Throwable) obj);
                return;
        }
    }
}
