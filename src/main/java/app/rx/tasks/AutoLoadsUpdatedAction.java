/*
 * A completion action that tells the auto-loads presenter its data was updated. It does nothing if
 * no presenter is attached when it runs.
 */
package app.rx.tasks;

import air.com.musclemotion.model.AutoLoadsModel;

import io.reactivex.functions.Action;

public final class AutoLoadsUpdatedAction implements Action {
  public final AutoLoadsModel model;

  @Override
  public final void run() {
    AutoLoadsModel model = this.model;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().autoLoadsUpdated();
      }
    }
  }

  public AutoLoadsUpdatedAction(AutoLoadsModel model) {
    this.model = model;
  }
}
