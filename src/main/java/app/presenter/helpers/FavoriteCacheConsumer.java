/*
 * Success callback that records each newly added favorite in the presenter's favorites cache.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.presenter.FavoritePresenter;

import io.reactivex.functions.Consumer;

public final class FavoriteCacheConsumer implements Consumer<FavoriteItem> {

    private final FavoritePresenter presenter;

    public FavoriteCacheConsumer(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FavoriteItem favoriteItem) throws Exception {
        // Reads the presenter's favoritesCache field directly, so that field must be set before
        // items arrive. No view check is involved.
        presenter.favoritesCache.addNewFavoriteToCache(favoriteItem);
    }
}
