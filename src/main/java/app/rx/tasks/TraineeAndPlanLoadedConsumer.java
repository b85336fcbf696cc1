/*
 * Pairs a plan captured at construction with the emitted Trainee and passes both to the
 * presenter's traineeAndPlanLoaded, unless no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.PlansListModel;

import io.reactivex.functions.Consumer;

public final class TraineeAndPlanLoadedConsumer implements Consumer {
  public final PlansListModel model;
  public final PlanEntity plan;

  public TraineeAndPlanLoadedConsumer(PlansListModel model, PlanEntity plan) {
    this.model = model;
    this.plan = plan;
  }

  @Override
  public void accept(final Object trainee) {
    if (model.getPresenter() != null) {
      model.getPresenter().traineeAndPlanLoaded(plan, (Trainee) trainee);
    }
  }
}
