/*
 * Passes each plan emitted by a stream to the model's presenter through planLoaded, and skips the
 * call while no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.model.BasePlanModel;

import io.reactivex.functions.Consumer;

public final class BasePlanLoadedConsumer implements Consumer {
  public final BasePlanModel model;

  public BasePlanLoadedConsumer(BasePlanModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object planEntity) {
    // The presenter is cast to IBasePlanPA.MA to reach planLoaded, so a presenter of any other
    // type fails with a ClassCastException.
    if (model.getPresenter() != null) {
      ((IBasePlanPA.MA) model.getPresenter()).planLoaded((PlanEntity) planEntity);
    }
  }
}
