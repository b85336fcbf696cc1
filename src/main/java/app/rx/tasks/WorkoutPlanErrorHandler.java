/*
 * Wraps a client workout plan error in an AppError and shows it through the ClientWorkoutPlanModel
 * presenter; when none is attached the error is dropped without being logged.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientWorkoutPlanModel;

import io.reactivex.functions.Consumer;

public final class WorkoutPlanErrorHandler
    implements Consumer<Throwable> {
  public final ClientWorkoutPlanModel model;

  public WorkoutPlanErrorHandler(final ClientWorkoutPlanModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Throwable throwable) {
    if (this.model.getPresenter() != null) {
      this.model.getPresenter()
                .onError(new AppError(throwable));
    }
  }
}
