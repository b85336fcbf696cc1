/*
 * Loads one body part's muscular actions from the local Realm database and hands them to the
 * presenter, then keeps the presenter's cached action items up to date when favorites change.
 * loadActions reads the PartCJ on an io thread. When that read succeeds, the model registers a
 * listener with the injected favorites cache manager. On each later change the listener flattens
 * the presenter's cached item map into one list, has a FavoritePresenter refresh the items against
 * favorites, and posts the result back on the main thread. Favorite toggles go through the same
 * FavoritePresenter. Every subscription is kept in the base model's composite subscription, which
 * loadActions clears before it starts.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.MuscularActionItem;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.interfaces.model.IMuscularActionsMA;
import air.com.musclemotion.interfaces.presenter.IMuscularActionsPA;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MuscularActionsModel extends PullToRefreshModel<IMuscularActionsPA.MA> implements IMuscularActionsMA {

    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    /**
     * Registered only after a successful action load, in handleActionsLoaded. Each callback starts
     * a new chain, so several quick changes can produce several refreshes.
     */
    private FavoritesCacheManager.FavoritesChangeListener favoritesChangeListener = new FavoritesCacheManager.FavoritesChangeListener() {
        @Override
        public void favoritesChanged() {
            // With no presenter there is no cache to read and nowhere to send the result, so no
            // work is started.
            if (getPresenter() == null) {
                return;
            }

            // Only the map reference is taken here. mapVideosToList iterates the map later, on the
            // io thread, when the chain subscribes.
            final Map<String, List<MuscularActionItem>> actionsCache = getPresenter().getCachedItems();

            final Disposable disposable = mapVideosToList(actionsCache)
                    .flatMap(new Function<List<MuscularActionItem>, ObservableSource<List<MuscularActionItem>>>() {
                        @Override
                        public ObservableSource<List<MuscularActionItem>> apply(final List<MuscularActionItem> actionItems) throws Exception {
                            // favoritePresenter is read at apply time on the io thread; the field
                            // is volatile so that thread sees the value set in the constructor.
                            return favoritePresenter.refreshItemsWithFavorites(actionItems);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<MuscularActionItem>>() {
                        @Override
                        public void accept(List<MuscularActionItem> actionItems) throws Exception {
                            handleFavoritesRefreshed(actionItems);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            handleError(throwable, null);
                        }
                    });

            // The refresh shares the composite subscription with loads, so a later loadActions
            // call that clears it also cancels a refresh still in flight.
            getCompositeSubscription().add(disposable);
        }

        // Runs on the main thread. The presenter is checked again because it may have been
        // detached while the refresh was running.
        private void handleFavoritesRefreshed(List<MuscularActionItem> value) throws Exception {
            if (getPresenter() != null) {
                getPresenter().onItemsRefreshed(value);
            }
        }
    };

    /**
     * Set once in the constructor and otherwise only read. changeFavorite still checks it for null
     * before use.
     */
    @Nullable
    private volatile FavoritePresenter favoritePresenter;

    public MuscularActionsModel(@NotNull IMuscularActionsPA.MA presenter) {
        super(presenter);
        // Injection has to happen first so that favoritesCacheManager is filled before anything
        // can register the listener.
        injector().inject(this);
        favoritePresenter = new FavoritePresenter(injector());
    }

    @Override
    public void changeFavorite(boolean favorite, String id, String shortTitle, String videoUrl, @NonNull String videoName) {
        if (favoritePresenter != null) {
            favoritePresenter.changeFavorite(favorite, id, shortTitle, videoUrl, videoName);
        }
    }

    @Override
    public void loadActions(final String partId, final Context context) {
        // Clearing cancels any earlier load or favorites refresh, so results from a previous part
        // cannot reach the presenter after the new request.
        getCompositeSubscription().clear();
        Disposable disposable = getPartFromDataBase(partId, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PartCJ>() {
                    @Override
                    public void accept(PartCJ cjEntity) throws Exception {
                        handleActionsLoaded(partId, cjEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable, null);
                    }
                });
        getCompositeSubscription().add(disposable);
    }

    private Observable<PartCJ> getPartFromDataBase(final String partId, final Context context) {
        return Observable.create(new ObservableOnSubscribe<PartCJ>() {
            @Override
            public void subscribe(ObservableEmitter<PartCJ> emitter) throws Exception {
                emitPartFromDataBase(partId, context, emitter);
            }
        });
    }

    /**
     * Opens a refreshed Realm and looks up the first PartCJ whose id equals partId. It emits a
     * detached copy, or an error carrying the localized muscle_error text when no part matches.
     * The Realm is closed in finally in both cases. After an error, the later onComplete has no
     * effect because the emitter has already terminated.
     */
    static void emitPartFromDataBase(String partId, Context context, ObservableEmitter<PartCJ> emitter) throws Exception {
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            PartCJ partCJObject = AppUtils2.findFirstEqualTo(realm, PartCJ.class, "id", partId);
            if (partCJObject == null) {
                emitter.onError(new Throwable(context.getString(R.string.muscle_error)));
            } else {
                // copyFromRealm detaches the object, so it stays usable on the main thread after
                // the Realm is closed below.
                emitter.onNext(realm.copyFromRealm(partCJObject));
            }
        } finally {
            RealmHelper.get().closeRealm(realm);
        }
        emitter.onComplete();
    }

    private void handleActionsLoaded(String partId, PartCJ partCJObject) throws Exception {
        // Registered under a fixed key on every successful load, so each load leads to another
        // addFavoritesChangeListener call.
        favoritesCacheManager.addFavoritesChangeListener("MuscularActionsModel", favoritesChangeListener);

        if (getPresenter() != null) {
            // The thumb is preferred and the full image URL is the fallback: a thumb of "" or null
            // sends getImageUrl(), and any non-empty thumb is sent as is.
            getPresenter().actionsLoaded(
                    partCJObject.getActions(),
                    TextUtils.isEmpty(partCJObject.getThumb()) ? partCJObject.getImageUrl() : partCJObject.getThumb(),
                    partId);
        }
    }

    private Observable<List<MuscularActionItem>> mapVideosToList(final Map<String, List<MuscularActionItem>> videos) {
        return Observable.create(new ObservableOnSubscribe<List<MuscularActionItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MuscularActionItem>> emitter) throws Exception {
                emitMappedVideos(videos, emitter);
            }
        });
    }

    /**
     * Concatenates the lists in the map's iteration order. For example {a:[x,y], b:[z]} emits
     * [x,y,z], or [z,x,y] if the map yields b first. An empty map emits an empty list, and then
     * the stream completes.
     */
    private static void emitMappedVideos(Map<String, List<MuscularActionItem>> videos, ObservableEmitter<List<MuscularActionItem>> emitter) throws Exception {
        final List<MuscularActionItem> list = new ArrayList<>();
        for (Map.Entry<String, List<MuscularActionItem>> entry : videos.entrySet()) {
            list.addAll(entry.getValue());
        }
        emitter.onNext(list);
        emitter.onComplete();
    }
}
