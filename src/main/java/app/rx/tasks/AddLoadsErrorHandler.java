/*
 * Turns a stream error into an AppError and shows it through the AddNewLoadsModel presenter; when
 * no presenter is attached the error is dropped without being logged.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.AddNewLoadsModel;

import io.reactivex.functions.Consumer;

public final class AddLoadsErrorHandler
    implements Consumer<Throwable> {

  public final AddNewLoadsModel model;

  public AddLoadsErrorHandler(final AddNewLoadsModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Throwable throwable) {
    if (this.model.getPresenter() != null) {
      // The AppError is built from the original throwable.
      this.model.getPresenter()
                .onError(new AppError(throwable));
    }
  }
}
