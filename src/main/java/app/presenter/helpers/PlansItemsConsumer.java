/*
 * Delivers prepared plan items to the client-edit view, and drops them if no view is attached when
 * the emission arrives.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.IClientEditVA;
import air.com.musclemotion.presenter.ClientEditPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PlansItemsConsumer implements Consumer {
  public final ClientEditPresenter presenter;

  public PlansItemsConsumer(final ClientEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object items) {
    // The value must be a List or the cast throws.
    List list = (List) items;
    if (presenter.getView() != null) {
      ((IClientEditVA) presenter.getView()).plansItemsPrepared(list);
    }
  }
}
