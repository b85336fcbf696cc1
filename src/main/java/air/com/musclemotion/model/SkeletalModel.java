/*
 * Loads a skeletal bone asset by id and hands it to the presenter in stages. loadBone fetches the
 * asset. onAssetReceived then starts the video download, which reaches onBoneLoaded on the main
 * thread, passes the asset to onAssetLoaded, and turns every area of the first layer into bitmaps
 * in the background. loadImages separately turns one side's areas into bitmaps and reports them
 * with that side's position. All streams share one composite subscription, and loadBone clears it
 * first, so a new bone load cancels any pending video, area or image work. Only loadBone errors
 * reach handleError, with a retry that reruns loadBone, and the other streams drop their errors.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.interfaces.model.ISkeletalMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalPA;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.SurfaceDataManager;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SkeletalModel extends BaseModel<ISkeletalPA.MA> implements ISkeletalMA {

    /**
     * Set by injection in the constructor; every area and video request goes through it.
     */
    @Inject
    public ContentApiManager contentApiManager;

    @Inject
    public App app;

    public SkeletalModel(ISkeletalPA.MA adapter) {
        super(adapter);
        injector().inject(this);
    }

    @Override
    public void loadBone(String id){
        // Clearing first disposes every earlier subscription of this model, including image loads
        // started by loadImages, so a previous bone's pending results are not delivered after a
        // new one is requested.
        getCompositeSubscription().clear();
        // Both subscribe and observe are on io threads, so onAssetReceived, and with it the
        // presenter's onAssetLoaded call, runs off the main thread.
        getCompositeSubscription().add(getAsset(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(assetCJ -> onAssetReceived(this, assetCJ), throwable -> onLoadBoneError(this, id, throwable)));
    }

    /**
     * Serves as the retry action handed to handleError; it starts a fresh load, which clears the
     * subscriptions again, and returns null as its result.
     */
    private static Object retryLoadBoneUnchecked(SkeletalModel model, String id) throws Exception {
        model.loadBone(id);
        return null;
    }

    private static void onLoadBoneErrorUnchecked(SkeletalModel model, String id, Throwable throwable) throws Exception {
        // The retry closure captures this model and id, so a retry reloads exactly the bone that
        // failed.
        model.handleError(throwable, () -> retryLoadBone(model, id));
    }

    private Observable<AssetCJ> getAsset(String assetId) {
        return AppUtils2.observeByStringAndInt(assetId, 25);
    }

    /**
     * Reads the asset through its own Realm instance on the calling thread. copyFromRealm detaches
     * the object so it stays usable after the finally block closes the Realm. The emitter gets
     * either one asset followed by completion, or an error with a localized not-found message when
     * no row has this id.
     */
    private static void fetchAssetFromRealmUnchecked(String assetId, ObservableEmitter emitter) throws Exception{
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            AssetCJ assetCJ = AppUtils2.findFirstEqualTo(realm, AssetCJ.class, "id", assetId);
            if (assetCJ != null) {
                AssetCJ copyAssetCJ = realm.copyFromRealm(assetCJ);
                emitter.onNext(copyAssetCJ);
                emitter.onComplete();
            }
            else {
                emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_asset_is_not_found)));
            }
        } finally {
            RealmHelper.get().closeRealm(realm);
        }
    }

    private static void onAssetReceivedUnchecked(SkeletalModel model, AssetCJ assetCJ) throws Exception{
        // receiveFile only schedules the download and returns, so the presenter gets onAssetLoaded
        // without waiting for the video file.
        model.receiveFile(assetCJ);
        model.processAssetSkeletalFile(assetCJ);
    }

    /**
     * Loads all areas for the given side
     * @param sideListPosition is the position of the side
     * @param sideJCMAreaList is list of areas for given side
     */
    @Override
    public void loadImages(List<JCMArea> sideJCMAreaList, int sideListPosition){
        // processArea gives each area its own bitmap stream, and flatMap merges them as they
        // arrive, so the collected list may not follow the order of sideJCMAreaList. toList waits
        // for every area, so one failing area drops the whole side; that error is ignored, and the
        // presenter gets no onAreasLoaded call for this position.
        getCompositeSubscription().add(
                Observable.fromIterable(sideJCMAreaList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<JCMArea, ObservableSource<BitmapArea>>() {
                            @Override
                            public ObservableSource<BitmapArea> apply(@NonNull JCMArea jcmArea) throws Exception {
                                return contentApiManager.processArea(app, jcmArea);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toList()
                        .subscribe(bitmapAreaList -> {
                                    // Runs on the main thread because of the observeOn above;
                                    // sideListPosition tells the presenter which side the list
                                    // belongs to.
                                    onImagesProcessed(this, sideListPosition, bitmapAreaList);
                                }
                                , SkeletalModel::ignoreError)
        );
    }

    private static void onImagesProcessedUnchecked(SkeletalModel model, int sideListPosition, List<BitmapArea> bitmapAreaList)throws Exception {
        model.processSkeletalArea(bitmapAreaList, sideListPosition);
    }

    // Errors are deliberately ignored here
    private static void ignoreErrorUnchecked(Throwable throwable) throws Exception {

    }

    private static void onFileReceivedUnchecked(SkeletalModel model, AssetCJ assetCJ, File file) throws Exception {
        model.processLoadedFiles(file, assetCJ);
    }


    /**
     * Process all bitmaps for all areas in the back thread.
     * @param assetCJ is used to process JCMSides
     */
    private void processAllAreasInBack(AssetCJ assetCJ) {
        // Collects the areas of every side of layer 0 only; the asset needs at least one layer,
        // since get(0) is called without a check.
        List<JCMArea> jcmAreaList = new ArrayList<>();
        for (JCMSide jcmSide : assetCJ.getLayers().get(0).getSides())
            jcmAreaList.addAll(jcmSide.getAreas());
        // Uses the same area-to-bitmap pipeline as loadImages, but nothing is done with the list
        // and errors are swallowed, so the only effect is whatever processArea does for each area.
        // It shares the composite subscription, so loadBone's clear cancels it.
        getCompositeSubscription().add(
                Observable.fromIterable(jcmAreaList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<JCMArea, ObservableSource<BitmapArea>>() {
                            @Override
                            public ObservableSource<BitmapArea> apply(@NonNull JCMArea jcmArea) throws Exception {
                                return contentApiManager.processArea(app, jcmArea);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .toList()
                        .doOnError(SkeletalModel::ignoreError)
                        .subscribe(bitmapAreaList -> { }, SkeletalModel::ignoreError)
        );
    }


    private void processAssetSkeletalFile(AssetCJ assetCJ) {
        // With no presenter attached, neither the callback nor the background area work is
        // started.
        if (getPresenter() != null) {
            getPresenter().onAssetLoaded(assetCJ);
            processAllAreasInBack(assetCJ);
        }
    }

    private void processLoadedFiles(@NonNull File file, @NonNull AssetCJ assetCJ) {
        if (getPresenter() != null) {
            if (file != null) {
                // Uri.fromFile gives a file URI for the downloaded video, passed together with the
                // asset it belongs to.
                getPresenter().onBoneLoaded(Uri.fromFile(file), assetCJ);
            }
        }
    }

    private void processSkeletalArea(List<BitmapArea> jcmAreaList, int sideListPosition) {
        // The surface data manager receives the list even when no presenter is attached; only the
        // callback depends on one.
        SurfaceDataManager.manageListAreasForSingCacheService(jcmAreaList);
        if (getPresenter() != null) {
            getPresenter().onAreasLoaded(jcmAreaList, sideListPosition);
        }
    }

    /**
     * Receives the video file of the given asset
     *
     * @param assetCJ is the asset holding the video URL
     */
    private void receiveFile( @NonNull AssetCJ assetCJ) {

        // Download errors go to ignoreError, so a failed video leaves the presenter without
        // onBoneLoaded and starts no retry.
        getCompositeSubscription().add(contentApiManager
                .receiveFile(app, assetCJ.getVideoUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    onFileReceived(this, assetCJ, file);
                }, SkeletalModel::ignoreError));
    }

    /**
     * Each public static wrapper calls its Unchecked twin and passes any throwable on through
     * rethrow, so lambdas can call it without a throws clause or try/catch.
     */
    public static void onAssetReceived(SkeletalModel model, AssetCJ assetCJ) {
        try {
            onAssetReceivedUnchecked(model, assetCJ);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void fetchAssetFromRealm(String assetId, ObservableEmitter emitter) {
        try {
            fetchAssetFromRealmUnchecked(assetId, emitter);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Serves as the error consumer for the image, area and video streams; its twin has an empty
     * body, so those errors are discarded.
     */
    public static void ignoreError(Throwable throwable) {
        try {
            ignoreErrorUnchecked(throwable);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void onFileReceived(SkeletalModel model, AssetCJ assetCJ, File file) {
        try {
            onFileReceivedUnchecked(model, assetCJ, file);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void onImagesProcessed(SkeletalModel model, int sideListPosition, List<BitmapArea> bitmapAreaList) {
        try {
            onImagesProcessedUnchecked(model, sideListPosition, bitmapAreaList);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static Object retryLoadBone(SkeletalModel model, String id) {
        try {
            return retryLoadBoneUnchecked(model, id);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void onLoadBoneError(SkeletalModel model, String id, Throwable throwable) {
        try {
            onLoadBoneErrorUnchecked(model, id, throwable);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased at run time,
        // so the original throwable propagates as is; the return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
