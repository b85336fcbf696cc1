/*
 * Single source that removes each step of type single from the workout's own step list when its
 * item id matches the id of one of the given items, and emits the smallest original position
 * removed, or -1 if none was removed.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Iterator;
import java.util.List;

public final class SingleStepsRemover implements SingleOnSubscribe {
  public final List items;
  public final WorkoutEntity workout;

  public SingleStepsRemover(WorkoutEntity workout, List items) {
    this.workout = workout;
    this.items = items;
  }

  @Override
  public void subscribe(SingleEmitter emitter) {
    WorkoutEntity workout = this.workout;
    List items = this.items;

    // Removes "single" steps whose item is in the list and reports the lowest removed position, or -1.
    Iterator<StepEntity> stepIt = workout.getSteps().iterator();
    int minIndex = -1;
    // position counts original indexes because it also advances past removed steps; e.g. steps
    // [single A, other, single B] with items [B, A] remove indexes 0 and 2 and emit 0.
    int position = 0;
    while (stepIt.hasNext()) {
      StepEntity step = stepIt.next();
      if (step.getType().equals("single")) {
        Iterator<WorkoutItemEntity> itemIt = items.iterator();
        loop:
        while (itemIt.hasNext()) {
          WorkoutItemEntity item = itemIt.next();
          if (step.getItemId() != null && step.getItemId().equals(item.getId())) {
            if (minIndex == -1 || position < minIndex) {
              minIndex = position;
            }
            // Removing through the iterator lets the list shrink during the loop, and the break
            // stops comparing further items against this step.
            stepIt.remove();
            break loop;
          }
        }
      }
      position++;
    }
    emitter.onSuccess(minIndex);
  }
}
