/*
 * Shared, stateless RxJava error handler that logs a failure from refreshing favorites in the
 * database under the FavoritesCacheManager tag.
 */
package app.actions;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.FavoritesCacheManager;

import io.reactivex.functions.Consumer;

public final class FavoritesDatabaseErrorConsumer implements Consumer {
    public static final FavoritesDatabaseErrorConsumer INSTANCE = new FavoritesDatabaseErrorConsumer();

    @Override
    public final void accept(Object error) {
        // RxJava hands errors over as Throwables, so the cast holds.
        Throwable throwable = (Throwable) error;
        Logger.e(FavoritesCacheManager.class.getSimpleName(), "refreshFavoritesInDatabase()", throwable);
    }
}
