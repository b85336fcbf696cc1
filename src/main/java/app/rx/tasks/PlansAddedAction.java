/*
 * A completion action that tells the client-edit presenter plans were added to the trainee, if a
 * presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Action;

public final class PlansAddedAction implements Action {
  public final ClientEditModel model;

  @Override
  public final void run() {
    ClientEditModel model = this.model;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().plansAddedToTrainee();
      }
    }
  }

  public PlansAddedAction(ClientEditModel model) {
    this.model = model;
  }
}
