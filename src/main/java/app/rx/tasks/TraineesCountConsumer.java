/*
 * Passes an emitted count to the presenter's traineesCounted; the value must be a Long, not an
 * Integer, or the cast fails.
 */
package app.rx.tasks;

import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class TraineesCountConsumer implements Consumer {
  public final CreateNewPlanModel model;

  public TraineesCountConsumer(CreateNewPlanModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Object count) {
    CreateNewPlanModel model =  this.model;
    if (model.getPresenter() != null) {
      model.getPresenter().traineesCounted((Long) count);
    }
  }
}
