/*
 * Tracks one video's favorite state and keeps the server and the local favorites cache in step.
 * Each request (check, add, remove) runs on an IO thread, answers on the main thread, and has its
 * disposable kept in one CompositeDisposable. The shared flags favorite and favoriteLoaded are
 * written by the static result handlers and by the remove callback. changeFavorite chooses add or
 * remove from the caller's current state and only logs the outcome.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import androidx.annotation.Nullable;

import app.presenter.helpers.FavoriteCacheConsumer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The favorite mark of one video for a model: asks the server whether it is a favorite, adds and
 * removes it there and keeps the favorites cache in step. Arguments name the video as asset id,
 * chapter (type), section and item id.
 */
public class FavoritePresenter {

    /**
     * The three injected fields are filled only when the constructor gets a non-null component;
     * without one they stay null, and every request method here needs favoriteApiManager.
     */
    @Inject
    public FavoriteApiManager favoriteApiManager;

    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;

    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    /**
     * The cache the added favorites go to.
     */
    public FavoritesCacheManager favoritesCache;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set from the last check or add answer, and cleared after a successful remove.
     */
    private boolean favorite;
    /**
     * Stays false until a check or add answer has been handled; removal leaves it as it is.
     */
    private boolean favoriteLoaded;

    public FavoritePresenter(@Nullable AppComponent component) {
        if (component != null) {
            component.inject(this);
        }
        // Copies the injected manager, so favoritesCache is null when no component was given. The
        // cache steps below then skip on their null checks.
        favoritesCache = favoritesCacheManager;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isFavoriteLoaded() {
        return favoriteLoaded;
    }

    public void addToFavorite(String assetId, String type, String section, String itemId,
                              Consumer<FavoriteItem> onAdded, Consumer<Throwable> onError) {
        // The API takes type, section, asset id, item id, which differs from this method's
        // asset-first parameter order.
        disposables.add(favoriteApiManager.addFavorite(type, section, assetId, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteResultConsumer(this, onAdded, 0), onError));
    }

    public void removeFavorite(String assetId, String type, String section, String itemId,
                               Consumer<Completable> onRemoved, Consumer<Throwable> onError) {
        // The server response body is ignored; any successful emission counts as removed.
        disposables.add(favoriteApiManager.removeFavorite(type, section, assetId, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    favorite = false;
                    if (favoritesCache != null) {
                        // The cache removal takes item id, asset id, type, section, yet another
                        // argument order.
                        favoritesCache.removeFavoritesInDatabase(itemId, assetId, type, section);
                    }
                    // The caller receives an already completed Completable as the signal, not the
                    // server response.
                    onRemoved.accept(Completable.complete());
                }, onError));
    }

    /**
     * Hands over whether the video is a favorite.
     */
    public void checkFavorite(String assetId, String type, String section,
                              Consumer<Boolean> onChecked, Consumer<Throwable> onError) {
        // The check has no item id: it is made by type, section and asset id only.
        disposables.add(favoriteApiManager.isFavorite(type, section, assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteResultConsumer(this, onChecked, 1), onError));
    }

    /**
     * Removes a favorite (isFavorite) or adds one.
     */
    public void changeFavorite(boolean isFavorite, String assetId, String type, String section, String itemId) {
        // isFavorite is the state before the change. For example, changeFavorite(true, ...) issues
        // removeFavorite, and changeFavorite(false, ...) issues addToFavorite. Either way,
        // failures are only logged.
        if (isFavorite) {
            removeFavorite(assetId, type, section, itemId, FavoritePresenter::onFavoritesCompletable, FavoritePresenter::handleFavoriteChangeError);
        } else {
            addToFavorite(assetId, type, section, itemId, new FavoriteCacheConsumer(this), FavoritePresenter::handleFavoriteChangeError);
        }
    }

    /**
     * The items again, each marked by whether it is among the cached favorites.
     */
    public <T extends VideoItem> Observable<List<T>> refreshItemsWithFavorites(List<T> items) {
        // This needs favoritesCache set, which happens only when a component injected the manager
        // at construction.
        return favoritesCache.collectChangedFavorites(items);
    }

    public static void onFavoriteItemLoaded(FavoritePresenter presenter, FavoriteItem item) {
        // Any non-null item counts as a favorite and null as not one; either way the state now
        // counts as loaded.
        presenter.favorite = item != null;
        presenter.favoriteLoaded = true;
    }

    /**
     * The order is: flags updated, the item handed to the cache, then the consumer called.
     */
    public static void onFavoriteItem(FavoritePresenter presenter, Consumer consumer, FavoriteItem item) {
        onFavoriteItemLoaded(presenter, item);
        if (presenter.favoritesCache != null) {
            presenter.favoritesCache.addNewFavoriteToCache(item);
        }
        deliver(consumer, item);
    }

    /**
     * A found favorite answers 2xx; anything else means it is not one.
     */
    public static void onFavoriteResponse(FavoritePresenter presenter, Consumer consumer, Response response) {
        // For example, 200 sets favorite to true and 404 sets it to false; the consumer then
        // receives that same Boolean.
        presenter.favorite = response.isSuccessful();
        presenter.favoriteLoaded = true;
        deliver(consumer, presenter.favorite);
    }

    /**
     * On error the presenter's flags are left unchanged.
     */
    public static void onFavoriteError(FavoritePresenter presenter, Consumer consumer, Throwable throwable) {
        deliver(consumer, throwable);
    }

    private static void deliver(Consumer consumer, Object value) {
        // Consumer.accept declares Exception. Exceptions.propagate rethrows runtime exceptions and
        // errors as they are and wraps checked ones in a RuntimeException, so these static
        // handlers need no throws clause.
        try {
            consumer.accept(value);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }

    public static void handleFavoritesError(Throwable throwable) {
        Logger.e(FavoritePresenter.class.getSimpleName(), "favorites", throwable);
    }

    /**
     * This only logs; the Completable is not subscribed.
     */
    public static void onFavoritesCompletable(Completable completable) {
        Logger.d(FavoritePresenter.class.getSimpleName(), "favorite removed");
    }

    public static void handleFavoriteChangeError(Throwable throwable) {
        Logger.e(FavoritePresenter.class.getSimpleName(), "changeFavorite", throwable);
    }
}
