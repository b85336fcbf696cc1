/*
 * Shared stateless consumer that logs a failed trainee-name load, with its throwable, under the
 * ClientWorkoutPlanModel tag and does nothing else, so no presenter is told.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.ClientWorkoutPlanModel;

import io.reactivex.functions.Consumer;

public final class TraineeNameErrorLogger
    implements Consumer<Throwable> {

  public static final TraineeNameErrorLogger INSTANCE = new TraineeNameErrorLogger();

  @Override
  public void accept(final Throwable throwable) {
    Logger.e(ClientWorkoutPlanModel.class.getSimpleName(), "loadTraineeName(String traineeId)",
             throwable);
  }
}
