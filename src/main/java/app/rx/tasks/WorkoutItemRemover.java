/*
 * Removes the item with a given id from a workout's item list, then completes. It changes only the
 * WorkoutEntity passed in and opens no Realm transaction or write of its own.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.Iterator;

public final class WorkoutItemRemover implements CompletableOnSubscribe {
    public final String itemId;
    public final WorkoutEntity workout;

    public WorkoutItemRemover(WorkoutEntity workout, String itemId) {
        this.workout = workout;
        this.itemId = itemId;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        WorkoutEntity workout = this.workout;
        String itemId = this.itemId;
        Iterator<WorkoutItemEntity> iterator = workout.getItems().iterator();
        while (iterator.hasNext()) {
            WorkoutItemEntity workoutItem = iterator.next();
            // Only the first item with a matching id is removed, and the break stops iteration
            // right after it. If none matches, the list is unchanged and completion is still
            // signalled.
            if (workoutItem.getId().equals(itemId)) {
                iterator.remove();
                break;
            }
        }
        emitter.onComplete();
    }
}
