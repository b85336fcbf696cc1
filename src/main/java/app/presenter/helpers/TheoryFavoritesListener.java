/*
 * Reacts to a favorites change by running the presenter's favorites collector over the items the
 * theory view currently shows. The collection runs on an io thread, and its result is delivered on
 * the Android main thread to a TheoryItemsRefreshConsumer. The subscription is added to the
 * presenter's composite disposable; nothing runs when there is no view or no current items.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.ITheorySubSubChapterVA;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter;
import air.com.musclemotion.utils.FavoritesCacheManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class TheoryFavoritesListener implements FavoritesCacheManager.FavoritesChangeListener {
  public final TheorySubSubChapterPresenter presenter;

  public TheoryFavoritesListener(final TheorySubSubChapterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void favoritesChanged() {
    if (presenter.getView() != null) {
      List currentItems = ((ITheorySubSubChapterVA) presenter.getView()).getCurrentItems();
      if (currentItems != null) {
        presenter.getCompositeDisposable().add(presenter.favoritesCollector.collectChangedFavorites(currentItems)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new TheoryItemsRefreshConsumer(presenter)));
      }
    }
  }
}
