/*
 * Observable source that writes the favorites from a response into the database through the cache
 * manager, then emits an already completed Completable and finishes.
 */
package app.actions;

import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.utils.FavoritesCacheManager;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Saves the favorites list to the database through the manager.
 */
public final class FavoritesCacheSubscriber implements ObservableOnSubscribe<Completable> {

    public final FavoritesListData listData;
    public final FavoritesCacheManager manager;

    /**
     * Argument order is manager first, then list data.
     */
    public FavoritesCacheSubscriber(FavoritesCacheManager manager, FavoritesListData listData) {
        this.manager = manager;
        this.listData = listData;
    }

    @Override
    public void subscribe(ObservableEmitter<Completable> emitter) {

        // Refresh database cache
        if (listData.getFavorites() != null) {
            // A null favorites list skips the write but still emits and completes, so subscribers
            // see success in both cases.
            FavoritesCacheManager.saveListToDatabase(manager, listData.getFavorites());
        }

        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }

}
