/*
 * Error callback that wraps the received Throwable in an AppError for the CreateNewPlanModel's
 * presenter; with no presenter attached, the error is dropped without logging.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class CreatePlanErrorHandler implements Consumer {
  public final CreateNewPlanModel model;

  public CreatePlanErrorHandler(CreateNewPlanModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object throwable) {
    CreateNewPlanModel model = this.model;
    Throwable t = (Throwable) throwable;
    if (model.getPresenter() != null) {
      model.getPresenter().onError(new AppError(t));
    }
  }
}
