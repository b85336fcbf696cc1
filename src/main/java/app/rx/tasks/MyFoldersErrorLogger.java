/*
 * Shared stateless error callback that logs the failure at debug level rather than error level,
 * under MyFoldersModel's simple class name; it does nothing else.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.MyFoldersModel;

import io.reactivex.functions.Consumer;

public final class MyFoldersErrorLogger implements Consumer {
  public static final MyFoldersErrorLogger instance = new MyFoldersErrorLogger();

  @Override
  public void accept(final Object throwable) {
    Logger.d(MyFoldersModel.class.getSimpleName(), "updateFilePosition(String fileId, int position)", (Throwable) throwable);
  }
}
