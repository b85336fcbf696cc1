/*
 * Routes a workout error through AppHelpers.reportAppError to the WorkoutModel presenter; with no
 * presenter attached the error is dropped without being logged.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutModel;

import app.util.AppHelpers;

import io.reactivex.functions.Consumer;

public final class WorkoutErrorHandler
    implements Consumer<Throwable> {

  public final WorkoutModel model;

  public WorkoutErrorHandler(final WorkoutModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Throwable throwable) {
    if (this.model.getPresenter() != null) {
      AppHelpers.reportAppError(throwable, this.model.getPresenter());
    }
  }
}
