/*
 * Loads the user's favorites for display, first from the local Realm database and then from the
 * server, and pushes each result to the presenter. getFavoritesFromDB reads the stored
 * FavoriteItem rows newest first and turns each one into a VideoItem through the subclass's
 * toVideoItem. loadFavorites shows the local list at once, then fetches the server list, saves it
 * through FavoritesSaveSource, rereads the database and shows that list again.
 * handleFavoritesLoaded is the shared end point; it also registers a cache listener, so later
 * cache changes rerun the local read through onFavoritesChanged.
 */
package air.com.musclemotion.model;

import app.rx.tasks.FavoritesSaveSource;
import app.rx.tasks.FavoritesErrorHandler;

import air.com.musclemotion.App;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.interfaces.model.IFavoritesMA;
import air.com.musclemotion.interfaces.presenter.IFavoritesPA;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.Context;

import androidx.annotation.Nullable;

import app.util.AppHelpers;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseFavoritesModel extends DrawerModel<IFavoritesPA.MA> implements IFavoritesMA {

    @Inject
    public FavoritesCacheManager favoritesCacheManager;
    @Inject
    public FavoriteApiManager favoriteApiManager;
    /**
     * Bound to this instance once at construction, so every registration passes the same listener
     * object under the same key.
     */
    private FavoritesCacheManager.FavoritesChangeListener listener = this::onFavoritesChanged;
    /**
     * Stays null when no AppComponent was available in the constructor. volatile makes the value
     * written there visible to whichever thread reads it later.
     */
    @Nullable
    private volatile FavoritePresenter favoritePresenter;

    public BaseFavoritesModel(IFavoritesPA.MA presenter) {
        super(presenter);
        // When injector returns null, injection is skipped: favoritesCacheManager and
        // favoriteApiManager stay null and favoritePresenter is never created.
        AppComponent appComponent = injector();
        if (appComponent != null) {
            appComponent.inject(this);
            favoritePresenter = new FavoritePresenter(appComponent);
        }
    }

    private Observable<List<VideoItem>> getFavoritesFromDB() {
        return Observable.create(new ObservableOnSubscribe<List<VideoItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VideoItem>> emitter) throws Exception {
                Realm realm = AppHelpers.getRefreshedRealm();
                List<VideoItem> itemList = new ArrayList<>();
                try {
                    // Sorted by createdAt descending, so the newest favorite comes first in the
                    // emitted list.
                    RealmResults<FavoriteItem> favorites = realm.where(FavoriteItem.class).findAllSorted("createdAt", Sort.DESCENDING);
                    for (FavoriteItem favorite : favorites) {
                        // Conversion happens before the Realm closes, because objects read from a
                        // Realm cannot be used after it is closed.
                        itemList.add(toVideoItem(favorite));
                    }
                } finally {
                    // Closes the Realm on every path. If toVideoItem throws, the exception leaves
                    // subscribe and Observable.create delivers it as onError instead of a list.
                    realm.close();
                }
                // An empty table yields an empty list here, never null. handleFavoritesLoaded
                // passes an empty list to onFavoritesLoaded; only a null list becomes the
                // no_favorites error.
                emitter.onNext(itemList);
                emitter.onComplete();
            }
        });
    }

    public void handleFavoritesLoaded(List<VideoItem> items) {
        // Registers the change listener on every call, before the presenter check, so registration
        // happens even when no presenter is attached.
        favoritesCacheManager.addFavoritesChangeListener(BaseFavoritesModel.class.getSimpleName(), listener);
        IFavoritesPA.MA presenter = getPresenter();
        if (presenter == null) {
            return;
        }

        if (items == null) {
            presenter.onError(new AppError(App.getApp().getString(air.com.musclemotion.R.string.no_favorites)));
        } else {
            presenter.onFavoritesLoaded(items);
        }
    }

    public void onFavoritesChanged() {
        // Runs only the local read, not the server fetch, and tracks the subscription in the
        // composite subscription like every other stream here.
        getCompositeSubscription().add(getFavoritesFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleFavoritesLoaded));
    }

    @Override
    public void loadFavoriteChapters(Context context) {
        if (getPresenter() != null) {
            getPresenter().favoriteChaptersLoaded(getFavoriteChapters(context));
        }
    }

    @Override
    public void loadFavorites() {
        // The chain runs a local read, shows the result, fetches from the server, saves, rereads
        // and shows again. In RxJava only the subscribeOn nearest the source picks the
        // subscription thread. The observeOn calls move each later stage, so the first
        // handleFavoritesLoaded runs on the main thread and the network and save steps run on io.
        getCompositeSubscription().add(getFavoritesFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<VideoItem>, ObservableSource<Completable>>() {
                    @Override
                    public ObservableSource<Completable> apply(@NonNull List<VideoItem> items) throws Exception {
                        handleFavoritesLoaded(items);
                        return Observable.just(Completable.complete());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                })
                .flatMap(new Function<Completable, ObservableSource<FavoritesListData>>() {
                    @Override
                    public ObservableSource<FavoritesListData> apply(@NonNull Completable completable) throws Exception {
                        return favoriteApiManager.getFavorites("", null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                })
                .flatMap(new Function<FavoritesListData, ObservableSource<List<FavoriteItem>>>() {
                    @Override
                    public ObservableSource<List<FavoriteItem>> apply(@NonNull FavoritesListData favoritesListData) throws Exception {
                        // A response with null favorites skips saving and emits an empty list, so
                        // the chain still reaches the final database read.
                        if (favoritesListData.getFavorites() != null) {
                            return Observable.create(
                                    new FavoritesSaveSource(this, favoritesListData));
                        }
                        return Observable.just(new ArrayList<FavoriteItem>());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<FavoriteItem>, ObservableSource<List<VideoItem>>>() {
                    @Override
                    public ObservableSource<List<VideoItem>> apply(@NonNull List<FavoriteItem> favoriteItems) throws Exception {
                        // The saved items themselves are ignored. The list shown is always reread
                        // from the database, so it has the same order and conversion as the first
                        // local result.
                        return BaseFavoritesModel.this.getFavoritesFromDB();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleFavoritesLoaded, new FavoritesErrorHandler(this))
        );
    }

    @Override
    public void removeFromFavoritesOnServer(String itemId, String itemType, String topicId, @androidx.annotation.NonNull String topicType) {
        // Does nothing when the model was built without an AppComponent. Otherwise it forwards the
        // ids and types with the flag set to true.
        if (favoritePresenter != null) {
            favoritePresenter.changeFavorite(true, itemId, itemType, topicId, topicType);
        }
    }

    public abstract VideoItem toVideoItem(FavoriteItem item);

    public abstract List<FavoriteChapter> getFavoriteChapters(Context context);
}
