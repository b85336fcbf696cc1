/*
 * Runs ByModelExercisesModel.applyMuscle for one muscle when subscribed, then completes without
 * emitting any item.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.model.ByModelExercisesModel;
import air.com.musclemotion.model.ByModelExercisesModel$3$1;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ByModelMuscleEmitter
    implements ObservableOnSubscribe {

  public final ByModelExercisesModel$3$1 parent;
  public final MuscleEJ muscle;

  public ByModelMuscleEmitter(final ByModelExercisesModel$3$1 parent, final MuscleEJ muscle) {
    this.parent = parent;
    this.muscle = muscle;
  }

  @Override
  public void subscribe(final ObservableEmitter emitter) {
    // The model is reached through parent.this$1.this$0 and passed as the first argument to the
    // static applyMuscle.
    ByModelExercisesModel.applyMuscle(this.parent.this$1.this$0, this.muscle);
    // Completion comes only after applyMuscle returns; if it throws, this line is never reached.
    emitter.onComplete();
  }
}
