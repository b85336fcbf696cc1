/*
 * Passes each emitted trainee list to the MainPlanModel presenter as its assigned clients.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AssignedClientsNotifier implements Consumer<List<Trainee>> {
  public final MainPlanModel model;

  public AssignedClientsNotifier(MainPlanModel model) {
    this.model = model;
  }

  @Override
  public void accept(List<Trainee> traineeList) {
    MainPlanModel model = this.model;

    // With no presenter attached, the list is dropped rather than causing a NullPointerException.
    if (model.getPresenter() != null) model.getPresenter().assignedClientsLoaded(traineeList);
  }
}
