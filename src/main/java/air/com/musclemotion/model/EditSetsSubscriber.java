/*
 * A CompletableOnSubscribe that, when a Completable built from it is subscribed, hands the stored
 * workout item and the emitter to one of three static update methods picked by the action code.
 * This class never signals completion or error itself; that is left to the method it calls.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Runs the workout item update selected by action on subscription.
public final class EditSetsSubscriber implements CompletableOnSubscribe {
    public final int action;
    public final WorkoutItemEntity item;

    /**
     * The action code comes first here, unlike the consumer classes in this package, which take it
     * last.
     */
    public EditSetsSubscriber(int i, WorkoutItemEntity workoutItemEntity) {
        this.action = i;
        this.item = workoutItemEntity;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        switch (this.action) {
            case 0:
                EditSetsModel.emitUpdateWorkoutItemEntity(this.item, completableEmitter);
                return;
            case 1:
                EditSetsModel.emitUpdateWorkoutItem(this.item, completableEmitter);
                return;
            // Any code other than 0 or 1 goes to WorkoutModel rather than EditSetsModel.
            default:
                WorkoutModel.updateWorkoutItemInDBEmit(this.item, completableEmitter);
                return;
        }
    }
}
