/*
 * Loads a muscle asset from Realm, starts the download of its video file, and warms up bitmaps for
 * all of its areas in the background. Separately, it loads area bitmaps on request for display.
 * loadMuscle reads the AssetCJ. handleMuscleLoaded then starts the file download, whose File
 * reaches the presenter as a Uri through onMuscleLoaded, and reports the asset itself through
 * onAssetLoaded before running processArea over every area. loadImages sends the given areas
 * through ContentApiManager.processArea, collects the results, passes them to SurfaceDataManager
 * and then to the presenter. All subscriptions live in the base composite subscription, which
 * loadMuscle clears first. Only a failed muscle load offers a retry.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMLayer;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.interfaces.model.IMuscularMA;
import air.com.musclemotion.interfaces.presenter.IMuscularPA;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.SurfaceDataManager;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MuscularModel extends BaseModel<IMuscularPA.MA> implements IMuscularMA {

    @Inject
    public App app;

    @Inject
    public ContentApiManager contentApiManager;

    public MuscularModel(IMuscularPA.MA presenter) {
        super(presenter);
        // Fills app and contentApiManager; every chain below depends on both.
        injector().inject(this);
    }

    //region [ LOAD UI DATA ]
    @Override
    public void loadMuscle(String assetId) {
        // Clearing cancels any pending muscle load, file download, background area processing and
        // loadImages work started before.
        getCompositeSubscription().clear();
        // Observed on io rather than the main thread, so handleMuscleLoaded, and with it the
        // presenter's onAssetLoaded call, runs on an io thread.
        Disposable disposable = getRealmLayers(assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<AssetCJ>() {
                    @Override
                    public void accept(AssetCJ assetCj) throws Exception {
                        handleMuscleLoaded(assetCj);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleMuscleLoadError(assetId, throwable);
                    }
                });
        getCompositeSubscription().add(disposable);
    }


    @Override
    public void loadImages(List<JCMArea> areas, int width, int height) {
        // flatMap subscribes to each area's stream concurrently. The collected list can therefore
        // come out in a different order from the areas argument, and a single failing area fails
        // the whole list.
        Disposable disposable = Observable.fromIterable(areas)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<JCMArea, ObservableSource<BitmapArea>>() {
                    @Override
                    public ObservableSource<BitmapArea> apply(@NonNull JCMArea area) throws Exception {
                        return contentApiManager.processArea(app, area);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(new Consumer<List<BitmapArea>>() {
                               @Override
                               public void accept(List<BitmapArea> bitmapAreas) throws Exception {
                                   // width and height are not used for processing; they are passed
                                   // through to the presenter with the bitmaps.
                                   handleImagesLoaded(width, height, bitmapAreas);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   handleError(throwable, null);
                               }
                           }
                );
        getCompositeSubscription().add(disposable);
    }
    //endregion


    //region [ INTERNAL: LOAD MUSCLE ]
    private Observable<AssetCJ> getRealmLayers(final String assetId) {
        return AppUtils2.observeByStringAndInt(assetId, 20);
    }

    /**
     * Public and static so it can be called without a model instance. It emits a detached copy of
     * the first AssetCJ whose id matches and then completes, or it signals an error with the
     * localized error_db_asset_is_not_found text. The Realm is closed in finally either way.
     */
    public static void emitRealmLayers(final String assetId, ObservableEmitter<? super AssetCJ> emitter) throws Exception {
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            AssetCJ assetCj = AppUtils2.findFirstEqualTo(realm, AssetCJ.class, "id", assetId);
            if (assetCj != null) {
                emitter.onNext(realm.copyFromRealm(assetCj));
                emitter.onComplete();
            } else {
                emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_asset_is_not_found)));
            }
        } finally {
            RealmHelper.get().closeRealm(realm);
        }
    }

    /**
     * The download is only subscribed here and finishes later on the main thread. The asset
     * notification and the area warm-up start right away on the current io thread.
     */
    void handleMuscleLoaded(AssetCJ assetCj) throws Exception {
        receiveFile(assetCj);
        processAssetMuscleFile(assetCj);
    }

    private void handleMuscleLoadError(final String assetId, Throwable throwable) throws Exception {
        // retry callback reloads the muscle
        handleError(throwable, () -> {
            loadMuscle(assetId);
            return null;
        });
    }

    private void handleFileReceived(AssetCJ assetCj, File file) throws Exception {
        processLoadedFiles(file, assetCj);
    }

    /**
     * Without a presenter, neither the asset notification nor the background area processing
     * happens.
     */
    private void processAssetMuscleFile(AssetCJ assetCj) {
        if (getPresenter() != null) {
            getPresenter().onAssetLoaded(assetCj);
            processAllAreasInBack(assetCj);
        }
    }

    /**
     * Runs processArea for every area only for its side effects. The resulting bitmaps and any
     * error are dropped by the empty subscriber lambdas. Because of toList, one failing area stops
     * the processing of the rest.
     */
    private void processAllAreasInBack(AssetCJ assetCj) {
        Disposable  disposable = getAreas(assetCj)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<JCMArea>, ObservableSource<JCMArea>>() {
                    @Override
                    public ObservableSource<JCMArea> apply(List<JCMArea> jcmAreas) throws Exception {
                        return Observable.fromIterable(jcmAreas);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<JCMArea, ObservableSource<BitmapArea>>() {
                    @Override
                    public ObservableSource<BitmapArea> apply(@NonNull JCMArea area) throws Exception {
                        return contentApiManager.processArea(app, area);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .toList()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //do nothing
                    }
                })
                .subscribe(bitmapAreas -> { }, throwable -> { });
        getCompositeSubscription().add(disposable);
    }

    /**
     * Flattens layers, then sides, then areas, in that order. For example, 2 layers each with 2
     * sides of 3 areas give one list of 12. The list is built on the calling thread before any
     * scheduler applies.
     */
    private Observable<List<JCMArea>> getAreas(AssetCJ assetCj) {
        final List<JCMArea> areas = new ArrayList<>();
        for (JCMLayer layer : assetCj.getLayers()) {
            for (JCMSide side : layer.getSides()) {
                areas.addAll(side.getAreas());
            }
        }
        return Observable.just(areas);
    }

    private void processLoadedFiles(@NonNull File assetFile, AssetCJ assetCj) {
        if (getPresenter() != null) {
            // The File is only forwarded when the download produced one; otherwise the presenter
            // gets no onMuscleLoaded call.
            if (assetFile != null) {
                getPresenter().onMuscleLoaded(Uri.fromFile(assetFile), assetCj);
            }
        }
    }

    private void receiveFile(@NonNull AssetCJ assetCj) {
        String assetVideoUrl = assetCj.getVideoUrl();
        Logger.i("MuscularModel","receiveFile(AssetCJ asset) where assetVideoUrl = " + assetVideoUrl);
        // The downloaded File is delivered on the main thread to handleFileReceived, which
        // converts it to a Uri for the presenter.
        Disposable disposable = contentApiManager.receiveFile(app, assetVideoUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        handleFileReceived(assetCj, file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable, null);
                    }
                });
        getCompositeSubscription().add(disposable);
    }
    //endregion


    //region [ INTERNAL: LOAD IMAGES ]
    private void handleImagesLoaded(int width, int height, List<BitmapArea> bitmapAreas) throws Exception {
        processMuscleAres(bitmapAreas, width, height);
    }

    /**
     * The bitmaps go to SurfaceDataManager even when the presenter has already been detached; only
     * the presenter notification is skipped.
     */
    private void processMuscleAres(List<BitmapArea> bitmapAreas, int width, int height) {
        // start caching images
        SurfaceDataManager.manageListAreasForSingCacheService(bitmapAreas);
        if (getPresenter() != null) {
            getPresenter().onAreasLoaded(bitmapAreas, width, height);
        }
    }

    //endregion
}
