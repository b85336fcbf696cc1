/*
 * Keeps an in-memory map of the user's favorite items, grouped by section or chapter, backed by a
 * Realm table and the favorites API. refreshFavorites fetches from the network on an io thread and
 * hands the response to FavoritesCacheSubscriber. Back on the main thread it starts an async Realm
 * query whose change listener copies the rows, groups them with convertToMap, stores the map and
 * notifies the registered listeners. Lookups such as isInFavorites read that map; while it is
 * still null they answer false or empty and may start another refresh. Saves and removals go into
 * compositeSubscription, while refreshes use their own disposable, so a new refresh cancels only
 * the previous refresh.
 */
package air.com.musclemotion.utils;

import app.actions.FavoritesCacheSubscriber;
import app.actions.FavoritesRefreshErrorLogger;
import app.actions.FavoritesRefreshErrorConsumer;
import app.actions.FavoritesRefreshSuccessConsumer;
import app.actions.FavoritesSuccessLogger;
import app.actions.FavoritesDatabaseErrorLogger;
import app.actions.FavoritesDatabaseErrorConsumer;
import app.actions.FavoriteSaveSubscriber;
import app.actions.RemoveFavoriteOnSubscribe;
import app.actions.FavoriteStateUpdater;

import air.com.musclemotion.App;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoritesCacheManager {

    public interface FavoritesChangeListener {
        void favoritesChanged();
    }

    /**
     * Static route to the private saveToDB, so callers outside the class can replace the stored
     * favorites through a manager instance.
     */
    public static void saveListToDatabase(FavoritesCacheManager manager, List list) {
        manager.saveToDB(list);
    }

    /**
     * Counts refreshes started by getCachedFavorites; it is only ever incremented, so at most six
     * such refreshes happen per manager.
     */
    private int requestsDone = 0;

    private FavoriteApiManager favoriteApiManager;

    /**
     * Kept in a field so the async results, and the change listener attached to them, stay
     * referenced while the manager lives.
     */
    private @Nullable RealmResults<FavoriteItem> favoriteItems;

    /**
     * Null until the first query result has been converted; after that it is replaced as a whole
     * map, never edited in place.
     */
    private @Nullable Map<String, List<FavoriteItem>> cachedFavorites;

    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    private CompositeDisposable refreshSubscription = new CompositeDisposable();

    /**
     * One listener per channel key: adding a second listener under the same channel replaces the
     * first. The soft reference does not keep the listener alive, and a cleared one is simply
     * skipped.
     */
    private Map<String, SoftReference<FavoritesChangeListener>> listeners = new HashMap<>();

    public FavoritesCacheManager(FavoriteApiManager favoriteApiManager) {
        this.favoriteApiManager = favoriteApiManager;
    }

    /**
     * Swaps in the new map before notifying, so a listener that reads the cache from
     * favoritesChanged already sees the new data.
     */
    private void cacheFavorites(Map<String, List<FavoriteItem>> cachedFavorites) {
        this.cachedFavorites = cachedFavorites;

        for (Map.Entry<String, SoftReference<FavoritesChangeListener>> entry : listeners.entrySet()) {
            FavoritesChangeListener listener = entry.getValue().get();

            if (listener != null) {
                listener.favoritesChanged();
            }
        }
    }

    /**
     * Called each time the async query result changes. copyFromRealm gives unmanaged copies, so
     * the map can still be read after the results change. convertToMap runs here on the calling
     * thread, and observeOn(mainThread) means cacheFavorites and every favoritesChanged callback
     * run on the main thread.
     */
    private RealmChangeListener<RealmResults<FavoriteItem>> listener = t -> {
        compositeSubscription.add(convertToMap(RealmHelper.get().getRealm().copyFromRealm(t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(FavoritesCacheManager.this::cacheFavorites, FavoritesRefreshErrorLogger.instance));
    };

    /**
     * Groups the items by section, falling back to chapter; an item with both empty is dropped.
     * For example, an item with section "" and chapter "A" lands under key "A". Items sharing a
     * key keep their input order.
     */
    private Observable<Map<String, List<FavoriteItem>>> convertToMap(List<FavoriteItem> favoriteItems) {
        Map<String, List<FavoriteItem>> map = new HashMap<>();

        for (FavoriteItem favoriteItem : favoriteItems) {

            String key = favoriteItem.getSection();
            if (TextUtils.isEmpty(key)) {
                key = favoriteItem.getChapter();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
            }

            List<FavoriteItem> list = map.get(key);

            if(list == null) {
                // A mutable ArrayList is needed because later items with the same key are appended
                // to it.
                list = new ArrayList<>(Arrays.asList(favoriteItem));

                map.put(key, list);
            }
            else {
                list.add(favoriteItem);
            }
        }

        return Observable.just(map);
    }

    /**
     * Returns the cached favorites, or an empty map while none are cached yet;
     * in that case a refresh is requested, a limited number of times.
     */
    private Map<String, List<FavoriteItem>> getCachedFavorites() {
        Map<String, List<FavoriteItem>> favorites = cachedFavorites;

        if (favorites == null) {
            // requestsDone values 0 to 5 pass this check, giving six refresh attempts before empty
            // reads stop asking.
            if (requestsDone <= 5) {
                ++requestsDone;
                refreshFavorites();
            }
            favorites = new HashMap<>();
        }

        return favorites;
    }

    /**
     * Fetch data from the database.
     */
    private void getFavoritesFromDB() {
        favoriteItems = getFromDB();
        favoriteItems.addChangeListener(listener);
    }

    /**
     * This operation is asynchronous so once the latest version of the database is ready
     * we'll be notified via {@link FavoritesCacheManager#listener}.
     */
    private RealmResults<FavoriteItem> getFromDB() {
        Realm realm = RealmHelper.get().getRealm();

        // Brings this Realm to its latest version, so the query sees the rows just written by
        // saveToDB on another thread.
        realm.refresh();

        // Returns at once with results that are not yet loaded; the change listener fires once
        // they load and again on every later change.
        return realm.where(FavoriteItem.class).findAllAsync();
    }

    private void saveToDB(List<FavoriteItem> list) {
        Realm realm = RealmHelper.get().getRealm();

        // The delete and insert share one transaction, so readers see either the old full set or
        // the new one, never a table halfway through being replaced.
        realm.beginTransaction();

        realm.delete(FavoriteItem.class);

        realm.insertOrUpdate(list);

        realm.commitTransaction();

        realm.close();
    }

    public void addFavoritesChangeListener(String channel, FavoritesChangeListener listener) {
        listeners.put(channel, new SoftReference<>(listener));
    }

    public void addNewFavoriteToCache(FavoriteItem favoriteItem) {
        // The save runs on an io thread; only the success and error consumers run on the main
        // thread.
        compositeSubscription.add(Observable.create(new FavoriteSaveSubscriber(favoriteItem))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(FavoritesSuccessLogger.instance, FavoritesDatabaseErrorConsumer.INSTANCE));
    }

    public <T extends VideoItem> Observable<List<T>> collectChangedFavorites(List<T> simpleVideos) {
        // Cold: nothing runs until the returned Observable is subscribed, and FavoriteStateUpdater
        // gets this manager to query.
        return Observable.create(new FavoriteStateUpdater(this, simpleVideos));
    }

    @Nullable
    public Map<String, List<FavoriteItem>> getCachedVideosByChapter() {
        // Unlike getCachedFavorites, this returns null before the first load and does not start a
        // refresh.
        return cachedFavorites;
    }

    public boolean isInFavorites(String rawId, String videoId, @NonNull String channel) {
        // getCachedFavorites is called for its side effect of requesting a refresh while nothing
        // is cached; it never returns null, so the checks below read the field directly.
        if (getCachedFavorites() != null && !TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(rawId)) {

            if (cachedFavorites == null) {
                return false;
            }

            // The channel is a grouping key from convertToMap, that is, a section or chapter
            // value.
            if (!cachedFavorites.containsKey(channel)) {
                return false;
            }

            List<FavoriteItem> videoItemList = cachedFavorites.get(channel);
            if (videoItemList == null) {
                return false;
            }

            // rawId is normalised by the two AppUtils helpers before comparing; a match needs both
            // the item id and the video id to be equal.
            String itemId = AppUtils.clearId(AppUtils.clearIdFromTheory(rawId));

            for (FavoriteItem videoItem : videoItemList) {

                if(itemId.equals(videoItem.getItemId()) &&
                   videoId.equals(videoItem.getVideoId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Requests the favorites from the network, stores them in the database
     * and then reloads the cache from the database.
     */
    public void refreshFavorites() {
        // This disposes only earlier refreshes still pending; saves and removals started by the
        // other methods are kept.
        refreshSubscription.clear();

        // Guests skip the network call, so for them the cache stays null and reads keep returning
        // empty results.
        if (!App.getApp().isGuest()) {

            refreshSubscription.add(favoriteApiManager.getFavorites(null, null)

            .flatMap(new Function<FavoritesListData, ObservableSource<Completable>>() {

                @Override
                public ObservableSource<Completable> apply(FavoritesListData favoritesListData) throws Exception {
                    return Observable.create(new FavoritesCacheSubscriber(FavoritesCacheManager.this, favoritesListData));
                }
            })

            .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Completable>>() {

                @Override
                public ObservableSource<? extends Completable> apply(Throwable throwable) throws Exception {
                    // Any network or caching error becomes a completed signal, so
                    // getFavoritesFromDB still runs and loads whatever the database already holds.
                    return Observable.just(Completable.complete());
                }
            })

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(completable -> getFavoritesFromDB(), FavoritesRefreshErrorConsumer.INSTANCE));
        }
    }

    public void removeFavoritesInDatabase(String rawId, @Nullable String videoId, String channel, String sourceId) {
        // The subscriber takes sourceId before channel, which is the reverse of this method's
        // parameter order.
        compositeSubscription.add(Observable.create(new RemoveFavoriteOnSubscribe(rawId, videoId, sourceId, channel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FavoritesRefreshSuccessConsumer.INSTANCE, FavoritesDatabaseErrorLogger.instance));
    }
}
