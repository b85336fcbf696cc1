/*
 * Receives the id of a deleted workout as a String and forwards it to the create-plan presenter
 * when one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class WorkoutDeletedConsumer implements Consumer {
  public final CreateNewPlanModel model;

  @Override
  public final void accept(Object value) {
    CreateNewPlanModel model = this.model;
    String workoutId = (String) value;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().workoutDeleted(workoutId);
      }
    }
  }

  public WorkoutDeletedConsumer(CreateNewPlanModel model) {
    this.model = model;
  }
}
