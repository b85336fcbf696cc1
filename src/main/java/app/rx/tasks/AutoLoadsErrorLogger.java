/*
 * Shared stateless error callback that only logs a failure under AutoLoadsModel's simple class
 * name; nothing reaches a presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.AutoLoadsModel;

import io.reactivex.functions.Consumer;

public final class AutoLoadsErrorLogger implements Consumer {
  public static final AutoLoadsErrorLogger instance = new AutoLoadsErrorLogger();

  @Override
  public void accept(final Object throwable) {
    Logger.e(AutoLoadsModel.class.getSimpleName(), "loadAutoLoads()", (Throwable) throwable);
  }
}
