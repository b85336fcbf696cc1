/*
 * Forwards an updated WorkoutEntity from the stream to the workout presenter, and ignores it when
 * no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutUpdatedConsumer implements Consumer {
  public final WorkoutModel model;

  @Override
  public final void accept(Object value) {
    WorkoutModel model = this.model;
    // The upstream must emit WorkoutEntity items; any other type fails this cast with
    // ClassCastException.
    WorkoutEntity workoutEntity = (WorkoutEntity) value;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().workoutUpdated(workoutEntity);
      }
    }
  }

  public WorkoutUpdatedConsumer(WorkoutModel model) {
    this.model = model;
  }
}
