/*
 * Error callback for loading info that logs the failure, then forwards it as an AppError to the
 * presenter when one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.AutoLoadsModel;

import io.reactivex.functions.Consumer;

public final class AutoLoadsErrorHandler implements Consumer {
  public final AutoLoadsModel model;

  public AutoLoadsErrorHandler(AutoLoadsModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object throwable) {
    AutoLoadsModel model = this.model;
    Throwable t = (Throwable) throwable;
    // Logging comes before the presenter check, so the error is recorded even when no presenter is
    // attached.
    Logger.e(AutoLoadsModel.class.getSimpleName(), "loadInfo", t);
    if (model.getPresenter() != null) {
      model.getPresenter().onError(new AppError(t));
    }
  }
}
