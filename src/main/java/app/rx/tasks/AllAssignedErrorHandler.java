/*
 * Error callback that wraps the received Throwable in an AppError and passes it to the presenter
 * of the model, if one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.AllAssignedToPlanModel;

import io.reactivex.functions.Consumer;

public final class AllAssignedErrorHandler implements Consumer {
  public final AllAssignedToPlanModel model;

  public AllAssignedErrorHandler(AllAssignedToPlanModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object e) {
    AllAssignedToPlanModel model = this.model;
    // The incoming object must be a Throwable; any other type fails this cast.
    Throwable throwable = (Throwable) e;
    if (model.getPresenter() != null) {
      model.getPresenter().onError(new AppError(throwable));
    }
  }
}
