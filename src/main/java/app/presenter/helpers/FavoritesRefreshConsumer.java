package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.ISkeletalActionsVA;
import air.com.musclemotion.presenter.SkeletalActionsPresenter$1;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FavoritesRefreshConsumer implements Consumer {
  public final SkeletalActionsPresenter$1 listener;

  public FavoritesRefreshConsumer(final SkeletalActionsPresenter$1 listener) {
    this.listener = listener;
  }

  @Override
  public void accept(Object items) {
    List list = (List) items;
    // The view is read through the listener's this$0; a detached view means the refreshed list is
    // dropped.
    if (listener.this$0.getView() != null) {
      ((ISkeletalActionsVA) listener.this$0.getView()).refreshCurrentVideos(list);
    }
  }
}
