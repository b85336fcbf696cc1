/*
 * Wraps errors from plan creation in an AppError for the create-plan presenter. Nothing happens
 * when the presenter is absent.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class CreatePlanErrorHandler2 implements Consumer {
  public final CreateNewPlanModel model;

  @Override
  public final void accept(Object throwable) {
    CreateNewPlanModel model = this.model;
    Throwable error = (Throwable) throwable;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().onError(new AppError(error));
      }
    }
  }

  public CreatePlanErrorHandler2(CreateNewPlanModel model) {
    this.model = model;
  }
}
