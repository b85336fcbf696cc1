/*
 * Action that tells the EditSetsModel presenter a workout item was updated, passing false, and
 * does nothing when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.EditSetsModel;

import io.reactivex.functions.Action;

public final class WorkoutItemUpdatedNotifier implements Action {
  public final EditSetsModel model;

  public WorkoutItemUpdatedNotifier(EditSetsModel model) {
    this.model = model;
  }

  @Override
  public void run() {
    EditSetsModel model = this.model;

    if (model.getPresenter() != null) model.getPresenter().workoutItemUpdated(false);
  }
}
