/*
 * Reports errors from the client-edit pipeline to its presenter as an AppError, but only while a
 * presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Consumer;

public final class ClientEditErrorHandler2 implements Consumer {
  public final ClientEditModel model;

  @Override
  public final void accept(Object throwable) {
    ClientEditModel model = this.model;
    Throwable error = (Throwable) throwable;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().onError(new AppError(error));
      }
    }
  }

  public ClientEditErrorHandler2(ClientEditModel model) {
    this.model = model;
  }
}
