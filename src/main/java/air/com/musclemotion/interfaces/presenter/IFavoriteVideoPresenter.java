/*
 * Asynchronous favorite handling for a single video, using RxJava Consumer callbacks for success
 * and error, plus two synchronous queries about the current state.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.FavoriteItem;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public interface IFavoriteVideoPresenter {

    /**
     * The Boolean result goes to onSuccess; onError accepts a consumer of any Throwable supertype.
     */
    void checkFavorite(String videoId,
                       String name,
                       String url,
                       Consumer<Boolean> onSuccess,
                       Consumer<? super Throwable> onError);

    /**
     * Adding needs a folderId, and success yields the resulting FavoriteItem.
     */
    void addToFavorite(String videoId,
                       String name,
                       String url,
                       String folderId,
                       Consumer<FavoriteItem> onSuccess,
                       Consumer<? super Throwable> onError);

    /**
     * onSuccess receives a Completable object rather than being called at completion, so a caller
     * may still need to subscribe to it.
     */
    void removeFavorite(String videoId,
                        String name,
                        String url,
                        String folderId,
                        Consumer<Completable> onSuccess,
                        Consumer<? super Throwable> onError);

    /**
     * A false result alone cannot show whether a check has finished; isFavoriteLoaded reports that
     * separately.
     */
    boolean isFavorite();

    boolean isFavoriteLoaded();
}
