/*
 * Completion action that tells the presenter the plan was removed for this user, and skips the
 * call when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Action;

public final class ClientEditPlanRemovedAction implements Action {
  public final ClientEditModel model;

  public ClientEditPlanRemovedAction(ClientEditModel model) {
    this.model = model;
  }

  @Override
  public void run() {
    if (model.getPresenter() != null) {
      model.getPresenter().planRemovedForThisUser();
    }
  }
}
