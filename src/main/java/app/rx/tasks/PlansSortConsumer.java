/*
 * Sorts the emitted list of plans in place with the model's comparator, then passes that same list
 * to the presenter when one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.interfaces.presenter.IPlansListPA;
import air.com.musclemotion.model.PlansListModel;
import air.com.musclemotion.model.PlansListModel$1;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public final class PlansSortConsumer implements Consumer {
  public final PlansListModel model;

  public PlansSortConsumer(PlansListModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object plans) {
    List sortedPlans = (List) plans;
    PlansListModel model = this.model;

    // Collections.sort changes the emitted list itself, so any other holder of that list also sees
    // the new order.
    Collections.sort(sortedPlans, new PlansListModel$1(model));

    if (model.getPresenter() != null) {
      ((IPlansListPA.MA) model.getPresenter()).plansLoaded(sortedPlans);
    }
  }
}
