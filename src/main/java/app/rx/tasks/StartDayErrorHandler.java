/*
 * Wraps each error in an AppError and reports it to the StartDayCalendarModel presenter; when no
 * presenter is attached, the error is dropped without logging.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.StartDayCalendarModel;

import io.reactivex.functions.Consumer;

public final class StartDayErrorHandler implements Consumer<Throwable> {
  public final StartDayCalendarModel model;

  public StartDayErrorHandler(StartDayCalendarModel model) {
    this.model = model;
  }

  @Override
  public void accept(Throwable throwable) {
    StartDayCalendarModel model = this.model;

    if (model.getPresenter() != null)
      model.getPresenter().onError(new AppError(throwable));
  }
}
