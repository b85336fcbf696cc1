/*
 * Turns each error into an AppError and reports it to the ClientEditModel presenter, or ignores it
 * when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Consumer;

public final class ClientEditErrorHandler implements Consumer<Throwable> {
  public final ClientEditModel model;

  public ClientEditErrorHandler(ClientEditModel model) {
    this.model = model;
  }

  @Override
  public void accept(Throwable throwable) {
    ClientEditModel model = this.model;

    if (model.getPresenter() != null)
      model.getPresenter().onError(new AppError(throwable));
  }
}
