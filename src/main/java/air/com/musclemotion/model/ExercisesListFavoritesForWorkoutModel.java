/*
 * Reads the user's exercise favorites from Realm, turns each one into a VideoItem and hands the
 * list to the presenter on the main thread. loadFavorites drives this as one RxJava chain:
 * getFavoritesExercisesFromDB feeds the first delivery, later stages are chained through
 * FavoritesSaveFunction and a second database read, and the final subscriber delivers again. Any
 * error that reaches the subscriber goes to handleError with a retry action that calls
 * loadFavorites again. The chain is held in the inherited composite disposable, so disposing that
 * cancels loading.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.interfaces.presenter.IAllExercisesThumbsPA;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for load favorites for current workout
 */
public class ExercisesListFavoritesForWorkoutModel extends AllExercisesThumbsModel {

    public ExercisesListFavoritesForWorkoutModel(IAllExercisesThumbsPA.MA callbacks) {
        super(callbacks);
    }

    /**
     * Does nothing, since loadFavorites reads straight from Realm on each call and keeps no list
     * of its own.
     */
    @Override
    public void clearCache() {
        //not needed set cache
    }

    /**
     * Passes null to showFilters instead of building filters, so the presenter gets no filter list
     * for this screen.
     */
    @Override
    public void initFiltersInDatabase() {
        if (getPresenter() != null) {
            getPresenter().showFilters(null);
        }
    }

    @Override
    public void loadFavorites() {
        // Adding the chain to the composite disposable ties its lifetime to the model; each
        // observeOn switch decides where the next stage runs, with presenter calls kept on the
        // main thread.
        getCompositeDisposable().add(getFavoritesExercisesFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<List<VideoItem>, ObservableSource<Completable>>) videoItems
                        -> {
                    if (getPresenter() != null) {
                        getPresenter().onThumbsLoaded(videoItems);
                    }
                    // Emits one completed Completable so the chain goes on with exactly one item
                    // after the first presenter delivery.
                    return Observable.just(Completable.complete());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(new ErrorIgnoringConsumer())
                .flatMap((Function<Completable, ObservableSource<FavoritesListData>>) completable -> {
                    // Always fails; the error is passed on to the subscriber
                    throw new NullPointerException();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(new ErrorIgnoringConsumer())
                .flatMap(new FavoritesSaveFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<List<FavoriteItem>, ObservableSource<List<VideoItem>>>) favoriteItems -> getFavoritesExercisesFromDB())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoItems -> {
                    // The presenter may be detached by the time the reload finishes, so delivery
                    // is skipped rather than failing.
                    if (getPresenter() != null) {
                        getPresenter().onThumbsLoaded(videoItems);
                    }
                }, throwable -> handleError(throwable, () -> {
                    // The retry lambda must return a value, so it returns null after restarting
                    // the whole load.
                    loadFavorites();
                    return null;
                }))
        );
    }

    @Override
    public final String getModelName() {
        return "ExercisesListFavoritesForWorkoutModel";
    }

    /**
     * Builds a cold Observable, so the Realm query runs again on each subscription, on the thread
     * chosen by the caller's subscribeOn.
     */
    private Observable<List<VideoItem>> getFavoritesExercisesFromDB() {
        return Observable.create(e -> {
            // A refreshed Realm is opened so the query sees data committed from other threads,
            // such as a save made just before.
            Realm realm = AppUtils2.openRefreshedRealm();
            List<VideoItem> videoItems = new ArrayList<>();
            try {
                // Only favorites whose chapter is exactly "exercise" are kept, newest first by
                // createdAt.
                RealmResults<FavoriteItem> favorites = realm.where(FavoriteItem.class)
                        .equalTo("chapter", "exercise")
                        .sort("createdAt", Sort.DESCENDING)
                        .findAll();
                for (FavoriteItem item : favorites) {
                    // Each VideoItem is built from the favorite's getters with a fixed "Subtitle"
                    // text and fixed flag values, so the items do not depend on the Realm once it
                    // is closed.
                    VideoItem videoItem = new VideoItem(item.getItemId(),
                            item.getName(),
                            "Subtitle",
                            item.getChapter(),
                            true,
                            4,
                            item.getThumbUrl(),
                            true,
                            item.getVideoId());
                    videoItem.setAssetUrl(item.getVideoUrl());
                    videoItems.add(videoItem);
                }
            } finally {
                // Closing happens in finally, so the Realm is released even when the query throws;
                // the exception then reaches the emitter as onError and nothing is emitted.
                RealmHelper.get().closeRealm(realm);
            }
            // The list is emitted only after the Realm is closed, then the stream completes with
            // this single item.
            e.onNext(videoItems);
            e.onComplete();
        });
    }
}
