/*
 * Shared, stateless success handler that ignores the emitted value and logs an info message that
 * the favorites database refresh succeeded.
 */
package app.actions;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.FavoritesCacheManager;

import io.reactivex.functions.Consumer;

public final class FavoritesRefreshSuccessConsumer implements Consumer {
    public static final FavoritesRefreshSuccessConsumer INSTANCE = new FavoritesRefreshSuccessConsumer();

    @Override
    public final void accept(Object value) {
        Logger.i(FavoritesCacheManager.class.getSimpleName(), "refreshFavoritesInDatabase - success");
    }
}
