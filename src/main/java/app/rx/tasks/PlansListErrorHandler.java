/*
 * Converts errors from loading the plans list into an AppError for the presenter. The error is
 * dropped when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.PlansListModel;

import io.reactivex.functions.Consumer;

public final class PlansListErrorHandler implements Consumer {
  public final PlansListModel model;

  @Override
  public final void accept(Object throwable) {
    PlansListModel model = this.model;
    Throwable error = (Throwable) throwable;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().onError(new AppError(error));
      }
    }
  }

  public PlansListErrorHandler(PlansListModel model) {
    this.model = model;
  }
}
