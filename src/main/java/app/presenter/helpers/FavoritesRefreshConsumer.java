/*
 * Hands a refreshed item list to the skeletal actions view so it can update the videos it
 * currently shows.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.ISkeletalActionsVA;
import air.com.musclemotion.presenter.SkeletalActionsPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FavoritesRefreshConsumer implements Consumer {
  public final SkeletalActionsPresenter presenter;

  public FavoritesRefreshConsumer(final SkeletalActionsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object items) {
    // The emission must be a List; any other type makes this cast throw a ClassCastException.
    List list = (List) items;
    // A detached view means the refreshed list is dropped.
    if (presenter.getView() != null) {
      ((ISkeletalActionsVA) presenter.getView()).refreshCurrentVideos(list);
    }
  }
}
