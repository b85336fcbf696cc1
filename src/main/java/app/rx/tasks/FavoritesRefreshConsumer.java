/*
 * Forwards a refreshed list of items to the presenter, reached through the listener's this$0
 * model, and skips the call when that model has no presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.interfaces.presenter.IMuscularActionsPA;
import air.com.musclemotion.model.MuscularActionsModel$1;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FavoritesRefreshConsumer implements Consumer {
  public final MuscularActionsModel$1 listener;

  public FavoritesRefreshConsumer(MuscularActionsModel$1 listener) {
    this.listener = listener;
  }

  @Override
  public void accept(final Object items) {
    MuscularActionsModel$1 listener = this.listener;
    List safeFavs = (List) items;

    // The presenter is cast to IMuscularActionsPA.MA, so it must implement that interface.
    if (listener.this$0.getPresenter() != null) {
      ((IMuscularActionsPA.MA) listener.this$0.getPresenter()).onItemsRefreshed(safeFavs);
    }
  }
}
