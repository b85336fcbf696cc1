/*
 * Shared error consumer that logs a throwable at error level, tagged with the cache manager's
 * simple class name and a fixed method label.
 */
package app.actions;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.FavoritesCacheManager;

import io.reactivex.functions.Consumer;

/**
 * Logs errors of refreshFavoritesInDatabase()
 */
public final class FavoritesDatabaseErrorLogger implements Consumer<Throwable> {

    /**
     * Holds no state, so one instance can serve every subscription.
     */
    public static final FavoritesDatabaseErrorLogger instance = new FavoritesDatabaseErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(FavoritesCacheManager.class.getSimpleName(), "refreshFavoritesInDatabase()", throwable);
    }

}
