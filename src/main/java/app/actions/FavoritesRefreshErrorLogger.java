/*
 * Shared error consumer that logs a throwable at error level under the cache manager's class name,
 * labelled with the refresh method.
 */
package app.actions;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.FavoritesCacheManager;

import io.reactivex.functions.Consumer;

/**
 * Logs errors of refreshFavorites()
 */
public final class FavoritesRefreshErrorLogger implements Consumer<Throwable> {

    /**
     * Stateless, so this single instance is reused for every subscription.
     */
    public final static FavoritesRefreshErrorLogger instance = new FavoritesRefreshErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(FavoritesCacheManager.class.getSimpleName(), "refreshFavorites()", throwable);
    }

}
