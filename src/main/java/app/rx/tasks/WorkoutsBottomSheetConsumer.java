/*
 * Hands each emitted list of workouts to the WorkoutBottomSheetModel's presenter through
 * workoutsLoaded, if a presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutBottomSheetModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutsBottomSheetConsumer implements Consumer {
  public final WorkoutBottomSheetModel model;

  public WorkoutsBottomSheetConsumer(WorkoutBottomSheetModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object workouts) {
    if (model.getPresenter() != null) {
      model.getPresenter().workoutsLoaded((List) workouts);
    }
  }
}
