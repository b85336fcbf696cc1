/*
 * Logs a workout-loading failure and then answers the presenter with an empty workout list for the
 * same plan key. The presenter therefore gets a normal workoutsLoaded call for that key instead of
 * an error callback.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.BasePlanModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class PlanWorkoutsLoadErrorHandler implements Consumer {
  public final BasePlanModel model;
  public final Object planKey;

  @Override
  public final void accept(Object throwable) {
    BasePlanModel model = this.model;
    Object planKey = this.planKey;
    Throwable error = (Throwable) throwable;
    {
      // The tag is always the BasePlanModel class name with the label loadWorkouts, whatever model
      // subclass is in use.
      Logger.e(BasePlanModel.class.getSimpleName(), "loadWorkouts", error);
      if (model.getPresenter() != null) {
        // A fresh empty list is created on each call.
        model.getPresenter().workoutsLoaded(planKey, new ArrayList<>());
      }
    }
  }

  public PlanWorkoutsLoadErrorHandler(BasePlanModel basePlanModel, Object obj) {
    this.model = basePlanModel;
    this.planKey = obj;
  }
}
