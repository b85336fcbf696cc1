/*
 * Shared error consumer that logs a throwable under the client-edit presenter's class name, tagged
 * with workoutsLoaded.
 */
package app.presenter.helpers;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.presenter.ClientEditPresenter;

import io.reactivex.functions.Consumer;

public final class WorkoutsErrorLogger implements Consumer {
  public static final WorkoutsErrorLogger instance = new WorkoutsErrorLogger();

  @Override
  public void accept(Object o) {
    Logger.e(ClientEditPresenter.class.getSimpleName(), "workoutsLoaded", (Throwable) o);
  }
}
