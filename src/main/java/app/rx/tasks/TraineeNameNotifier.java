/*
 * Passes each loaded trainee name to the ClientWorkoutPlanModel presenter through
 * traineeNameLoaded, dropping it when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientWorkoutPlanModel;

import io.reactivex.functions.Consumer;

public final class TraineeNameNotifier implements Consumer<String> {
  public final ClientWorkoutPlanModel model;

  public TraineeNameNotifier(ClientWorkoutPlanModel model) {
    this.model = model;
  }

  @Override
  public void accept(String name) {
    ClientWorkoutPlanModel model = this.model;

    if (model.getPresenter() != null) model.getPresenter().traineeNameLoaded(name);
  }
}
