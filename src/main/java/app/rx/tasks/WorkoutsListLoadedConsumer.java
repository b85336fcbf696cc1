/*
 * Passes each emitted list of workouts to the WorkoutsListModel's presenter through
 * workoutsLoaded, unless no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutsListModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutsListLoadedConsumer implements Consumer {
  public final WorkoutsListModel model;

  public WorkoutsListLoadedConsumer(WorkoutsListModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object workouts) {
    if (model.getPresenter() != null) {
      model.getPresenter().workoutsLoaded((List) workouts);
    }
  }
}
