/*
 * On subscription, passes a list, two positions, a workout and the emitter to one of two
 * WorkoutModel item-order methods chosen by the action code. This class never signals completion
 * itself; that is left to the called method.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.List;

// Runs the WorkoutModel items operation selected by action on subscription.
public final class WorkoutSetsSubscriber implements CompletableOnSubscribe {
    public final int action;
    public final List items;
    public final int position;
    public final WorkoutEntity workout;
    public final int targetPosition;

    /**
     * Parameters come as list, position, workout, target position, then action, so the two
     * positions are separated by the workout and easy to swap; the last int is always the action.
     */
    public WorkoutSetsSubscriber(List list, int i, WorkoutEntity workoutEntity, int i2, int i3) {
        this.action = i3;
        this.items = list;
        this.position = i;
        this.workout = workoutEntity;
        this.targetPosition = i2;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        // Only code 0 changes the item order; every other code calls the update method instead.
        switch (this.action) {
            case 0:
                WorkoutModel.changeItemsOrderEmit(this.items, this.position, this.workout, this.targetPosition, completableEmitter);
                return;
            default:
                WorkoutModel.updateItemsOrderEmit(this.items, this.position, this.workout, this.targetPosition, completableEmitter);
                return;
        }
    }
}
