/*
 * Error callback for loading workouts: the presenter first receives an empty list, then the error
 * wrapped in an AppError; with no presenter attached, nothing happens.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.WorkoutsListModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class WorkoutsListErrorHandler implements Consumer {
  public final WorkoutsListModel model;

  public WorkoutsListErrorHandler(WorkoutsListModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object throwable) {
    Throwable t = (Throwable) throwable;
    if (model.getPresenter() != null) {
      // The order is fixed: workoutsLoaded with an empty list always comes before onError.
      model.getPresenter().workoutsLoaded(new ArrayList<>());
      model.getPresenter().onError(new AppError(t));
    }
  }
}
