/*
 * Forwards each loaded updatedAt value unchanged to the EditPlanWithNotifyModel presenter, or
 * drops it when no presenter is attached at that moment.
 */
package app.rx.tasks;

import air.com.musclemotion.model.EditPlanWithNotifyModel;

import io.reactivex.functions.Consumer;

public final class UpdatedAtHandler
    implements Consumer<Long> {

  public final EditPlanWithNotifyModel model;

  public UpdatedAtHandler(final EditPlanWithNotifyModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Long updatedAt) {
    if (model.getPresenter() != null) {
      model.getPresenter()
           .currentUpdatedAtLoaded(updatedAt);
    }
  }
}
