/*
 * Stateless success consumer that ignores the value it receives and logs a fixed info message
 * tagged with the cache manager's class name.
 */
package app.actions;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.FavoritesCacheManager;

import io.reactivex.functions.Consumer;

/**
 * Completable success listener
 */
public final class FavoritesSuccessLogger implements Consumer {

    public static final FavoritesSuccessLogger instance = new FavoritesSuccessLogger();

    /**
     * The raw Consumer type lets this accept a value of any type.
     */
    @Override
    public void accept(Object value) {
        Logger.i(FavoritesCacheManager.class.getSimpleName(), "refreshFavoritesInDatabase - success");
    }

}
