package app.actions;

import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.utils.FavoritesCacheManager;
import air.com.musclemotion.utils.FavoritesCacheManager$2;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Saves the favorites list to the database through the manager held by function.
 */
public final class FavoritesCacheSubscriber implements ObservableOnSubscribe<Completable> {

    public final FavoritesListData listData;
    public final FavoritesCacheManager$2 function;

    public FavoritesCacheSubscriber(FavoritesCacheManager$2 function, FavoritesListData listData) {
        this.function = function;
        this.listData = listData;
    }

    @Override
    public void subscribe(ObservableEmitter<Completable> emitter) {

        FavoritesCacheManager$2 function = this.function;
        FavoritesListData listData = this.listData;

        // Refresh database cache
        if (listData.getFavorites() != null) {
            // A null favorites list leaves the database unchanged.
            FavoritesCacheManager.saveListToDatabase(function.manager, listData.getFavorites());
        }

        // A completed Completable is emitted whether or not anything was saved.
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }

}
