/*
 * Runs as an RxJava Action that tells the client-edit view to clear all its selections, skipping
 * the call when the presenter has no view.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.IClientEditVA;
import air.com.musclemotion.presenter.ClientEditPresenter;

import io.reactivex.functions.Action;

public final class ClearSelectionsAction implements Action {
  public final ClientEditPresenter presenter;

  public ClearSelectionsAction(final ClientEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    if (presenter.getView() != null) {
      ((IClientEditVA) presenter.getView()).clearAllSelections();
    }
  }
}
