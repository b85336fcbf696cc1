/*
 * Routes client-contact stream errors to the model's handleError without any accompanying
 * callable.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientContactModel;

import io.reactivex.functions.Consumer;

public final class ClientContactErrorHandler implements Consumer {
  public final ClientContactModel model;

  @Override
  public final void accept(Object value) {
    ClientContactModel model = this.model;
    Throwable e = (Throwable) value;
    {
      // The second argument is null because no follow-up work is tied to this error.
      model.handleError(e, null);
    }
  }

  public ClientContactErrorHandler(ClientContactModel model) {
    this.model = model;
  }
}
