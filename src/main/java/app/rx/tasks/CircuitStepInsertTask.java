/*
 * Builds a circuit step that lists the ids of the given workout items with a repetition count, and
 * inserts it into the workout's steps at the given position before completing.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.RealmList;

import java.util.List;

public final class CircuitStepInsertTask implements CompletableOnSubscribe {
  public final List<WorkoutItemEntity> items;
  public final int repetitions;
  public final WorkoutEntity workout;
  public final int position;

  public CircuitStepInsertTask(List<WorkoutItemEntity> items, int repetitions, WorkoutEntity workout, int position) {
    this.items = items;
    this.repetitions = repetitions;
    this.workout = workout;
    this.position = position;
  }

  @Override
  public void subscribe(CompletableEmitter emitter) {
    List<WorkoutItemEntity> lst = items;
    int rep = repetitions;
    WorkoutEntity workout = this.workout;
    int pos = position;

    RealmList<RealmString> list = new RealmList<>();
    // Input order is kept, so the step lists ids in the same order as the items; an empty item
    // list gives a step with no ids.
    for (WorkoutItemEntity exercise : lst) {
      list.add(new RealmString(exercise.getId()));
    }
    StepEntity step = new StepEntity("circuit", list, rep);

    // Negative positions clamp to 0, so -1 puts the step first; larger values are passed on
    // unchanged.
    workout.getSteps().add(Math.max(pos, 0), step);
    emitter.onComplete();
  }
}
