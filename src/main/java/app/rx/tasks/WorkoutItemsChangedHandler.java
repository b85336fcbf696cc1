/*
 * Passes each emitted WorkoutEntity to the WorkoutModel presenter's workoutItemsChanged, or skips
 * it when no presenter is attached at that moment.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutItemsChangedHandler
    implements Consumer<WorkoutEntity> {
  public final WorkoutModel model;

  public WorkoutItemsChangedHandler(final WorkoutModel model) {
    this.model = model;
  }

  @Override
  public void accept(final WorkoutEntity calendar) {
    // getPresenter is read once for the null check and again for the call.
    if (this.model.getPresenter() != null) {
      this.model.getPresenter()
                .workoutItemsChanged(calendar);
    }
  }
}
