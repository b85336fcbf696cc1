/*
 * Error callback that wraps the Throwable in an AppError and hands it to the
 * MyPlansFragmentModel's presenter, if one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.MyPlansFragmentModel;

import io.reactivex.functions.Consumer;

public final class MyPlansErrorHandler implements Consumer {
  public final MyPlansFragmentModel model;

  public MyPlansErrorHandler(MyPlansFragmentModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object throwable) {
    Throwable t = (Throwable) throwable;
    if (model.getPresenter() != null) {
      model.getPresenter().onError(new AppError(t));
    }
  }
}
