/*
 * Shared stateless error callback that only logs the failure, using BaseFavoriteVideoModel's
 * simple class name as the tag and a fixed message.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.BaseFavoriteVideoModel;

import io.reactivex.functions.Consumer;

public final class DeeplinkErrorLogger implements Consumer {
  public static final DeeplinkErrorLogger instance = new DeeplinkErrorLogger();

  @Override
  public void accept(final Object throwable) {
    Logger.e(BaseFavoriteVideoModel.class.getSimpleName(), "can't create deeplink on server", (Throwable) throwable);
  }
}
