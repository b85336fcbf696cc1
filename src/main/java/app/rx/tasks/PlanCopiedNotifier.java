/*
 * Hands each copied PlanEntity to the ClientWorkoutPlanModel presenter through planCopied; with no
 * presenter attached, the plan is dropped.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.ClientWorkoutPlanModel;

import io.reactivex.functions.Consumer;

public final class PlanCopiedNotifier implements Consumer<PlanEntity> {
  public final ClientWorkoutPlanModel model;

  public PlanCopiedNotifier(ClientWorkoutPlanModel model) {
    this.model = model;
  }

  @Override
  public void accept(PlanEntity plan) {
    ClientWorkoutPlanModel model = this.model;

    if (model.getPresenter() != null) model.getPresenter().planCopied(plan);
  }
}
