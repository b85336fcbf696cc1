/*
 * Shared stateless consumer that logs a countTrainees failure, with its throwable, under the
 * MainPlanModel tag and does nothing else with it.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

public final class CountTraineesErrorLogger
    implements Consumer<Throwable> {

  public static final CountTraineesErrorLogger INSTANCE = new CountTraineesErrorLogger();

  @Override
  public void accept(final Throwable throwable) {
    Logger.e(MainPlanModel.class.getSimpleName(), "countTrainees()", throwable);
  }
}
