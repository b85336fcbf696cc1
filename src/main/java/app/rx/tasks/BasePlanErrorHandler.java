/*
 * Wraps a failed plan operation in an AppError and gives it to the base plan presenter. The error
 * is skipped when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.BasePlanModel;

import io.reactivex.functions.Consumer;

public final class BasePlanErrorHandler implements Consumer {
  public final BasePlanModel model;

  @Override
  public final void accept(Object throwable) {
    BasePlanModel model = this.model;
    Throwable error = (Throwable) throwable;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().onError(new AppError(error));
      }
    }
  }

  public BasePlanErrorHandler(BasePlanModel model) {
    this.model = model;
  }
}
