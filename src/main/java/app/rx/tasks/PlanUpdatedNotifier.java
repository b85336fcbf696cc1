/*
 * Forwards each updated PlanEntity to the PlanBaseModel presenter through planUpdated, when a
 * presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.model.PlanBaseModel;

import io.reactivex.functions.Consumer;

public final class PlanUpdatedNotifier implements Consumer<PlanEntity> {
  public final PlanBaseModel model;

  public PlanUpdatedNotifier(PlanBaseModel model) {
    this.model = model;
  }

  @Override
  public void accept(PlanEntity plan) {
    PlanBaseModel model = this.model;

    // The cast requires the presenter to implement IPlanPA.MA; any other type throws
    // ClassCastException here.
    if (model.getPresenter() != null) ((IPlanPA.MA) model.getPresenter()).planUpdated(plan);
  }
}
