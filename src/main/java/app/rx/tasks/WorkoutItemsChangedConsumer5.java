/*
 * Passes each updated WorkoutEntity from a stream to the presenter's workoutItemsChanged, and does
 * nothing when the model has no presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutItemsChangedConsumer5 implements Consumer {
  public final WorkoutModel model;

  public WorkoutItemsChangedConsumer5(WorkoutModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object workoutEntity) {
    if (model.getPresenter() != null) {
      model.getPresenter().workoutItemsChanged((WorkoutEntity) workoutEntity);
    }
  }
}
