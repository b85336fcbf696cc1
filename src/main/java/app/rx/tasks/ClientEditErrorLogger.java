/*
 * Stateless error logger, exposed as one shared instance, that writes each throwable under the
 * ClientEditModel class name with a fixed loadPlan label.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Consumer;

public final class ClientEditErrorLogger implements Consumer<Throwable> {

  public static final ClientEditErrorLogger instance = new ClientEditErrorLogger();

  @Override
  public void accept(Throwable throwable) {
    Logger.e(ClientEditModel.class.getSimpleName(), "void loadPlan(String planId)", throwable);
  }
}
