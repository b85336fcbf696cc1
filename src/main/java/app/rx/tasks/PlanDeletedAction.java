/*
 * When a plan deletion completes, reports the stored plan id to the my-plans presenter. This is
 * skipped when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MyPlansFragmentModel;

import io.reactivex.functions.Action;

public final class PlanDeletedAction implements Action {
  public final MyPlansFragmentModel model;
  public final String planId;

  @Override
  public final void run() {
    MyPlansFragmentModel model = this.model;
    String planId = this.planId;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().planDeleted(planId);
      }
    }
  }

  public PlanDeletedAction(MyPlansFragmentModel model, String planId) {
    this.model = model;
    this.planId = planId;
  }
}
