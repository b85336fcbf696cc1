/*
 * Reports a stream error to the plan-assignment model's presenter as an AppError. When no
 * presenter is attached, the error is dropped.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.AllAssignedToPlanModel;

import io.reactivex.functions.Consumer;

public final class AllAssignedErrorHandler2 implements Consumer {
  public final AllAssignedToPlanModel model;

  @Override
  public final void accept(Object throwable) {
    AllAssignedToPlanModel model = this.model;
    Throwable error = (Throwable) throwable;
    {
      // The presenter is checked at the moment the error arrives, so an error that comes after the
      // view has detached is ignored.
      if (model.getPresenter() != null) {
        model.getPresenter().onError(new AppError(error));
      }
    }
  }

  public AllAssignedErrorHandler2(AllAssignedToPlanModel model) {
    this.model = model;
  }
}
