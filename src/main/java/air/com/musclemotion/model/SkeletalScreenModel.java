/*
 * Loads the skeletal chapter assets and the bone and sub-joint lists, each guarded by its own
 * last-sync stamp in DataManager. loadData locks the UI. It then either fetches the assets from
 * SkeletalApiManager, stores them in Realm and records the sync time, or reads them back from
 * Realm. The result goes to ModelResultConsumer on the main thread, and errors go to
 * SkeletalErrorHandler. Bones and sub-joints are fetched alongside only when their own stamps ask
 * for it, and are saved item by item on a background thread. Each Realm helper opens and closes
 * its own Realm instance.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.entities.response.BonesJointsResponse;
import air.com.musclemotion.interfaces.model.ISkeletalScreenMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalScreenPA;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FilterDataModel;

import android.content.Context;
import android.content.SharedPreferences;

import app.rx.tasks.SkeletalBonesJointsSaver;
import app.rx.tasks.SkeletalErrorHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Skeletal chapters: the skeletal assets (one per body part) from the server when its cache stamp
 * changed, else from Realm, handed to the presenter as filter chapters.
 */
public class SkeletalScreenModel extends DrawerModel<ISkeletalScreenPA.MA> implements ISkeletalScreenMA {

    /**
     * Key under which DataManager keeps the last sync of the asset list.
     */
    private static final String ASSETS_URL = "skeletal/assets";

    @Inject
    public SharedPreferences preferences;

    @Inject
    public SkeletalApiManager apiManager;

    @Inject
    public DataManager dataManager;

    public SkeletalScreenModel(ISkeletalScreenPA.MA presenter) {
        super(presenter);
        // No null check on injector(); a null component throws a NullPointerException here.
        injector().inject(this);
    }

    @Override
    public void loadData(Context context) {
        ((ISkeletalScreenPA.VA) getPresenter()).lockUI();
        // The stamp check picks the branch. True fetches the assets, and the current device time
        // is saved as the sync stamp as each saved result passes through. False reads the stored
        // list instead. subscribeOn puts both branches on an IO thread, and only the consumers run
        // on the main thread.
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer(ASSETS_URL)
                .flatMap(needUpdate -> needUpdate
                        ? apiManager.getAssets()
                                .flatMap(assets -> Observable.create(new ModelItemsEmitterSubscriber(16, assets.getAsset())))
                                .doOnNext(saved -> dataManager.saveLastSync(ASSETS_URL, System.currentTimeMillis()))
                        : Observable.create(new DispatchHandler(23)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultConsumer(this, 24), new SkeletalErrorHandler(this, context)));
        // Both lists are checked on every loadData, independently of the asset chain. Their
        // request observables are built here but are subscribed only when the stamp check lets
        // them through.
        loadBonesJoints("skeletal/bones", "bones", apiManager.getBones());
        loadBonesJoints("skeletal/subjoints", "joints", apiManager.getSubJoints());
    }

    /**
     * The bones or joints the model's popups name, stored one by one with their type when their cache stamp changed.
     */
    private void loadBonesJoints(String url, String type, Observable<BonesJointsResponse> request) {
        // filter drops a false answer, so nothing is fetched. Each item is tagged with the given
        // type, and concatMap saves the items one at a time in order. doOnComplete runs whenever
        // the chain ends without error, including when the filter let nothing through. An error
        // skips it and goes only to the logging handler. With no observeOn, both handlers run on
        // the background thread.
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer(url)
                .filter(needUpdate -> needUpdate)
                .flatMap(needUpdate -> request)
                .flatMapIterable(BonesJointsResponse::getItems)
                .doOnNext(item -> item.setType(type))
                .concatMap(item -> Observable.create(new SkeletalBonesJointsSaver(item)))
                .doOnComplete(() -> dataManager.saveLastSync(url, System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .subscribe(saved -> { }, SkeletalScreenModel::onSkeletalScreenError));
    }

    @Override
    public BonesJointsCJ getSubJoint(String id) {
        Realm realm = RealmHelper.get().getRealm();
        // findFirst returns null when no row has this id.
        BonesJointsCJ subJoint = realm.where(BonesJointsCJ.class).equalTo("id", id).findFirst();
        // The copy is made before the Realm is closed, so the result stays readable afterwards.
        BonesJointsCJ result = subJoint == null ? null : realm.copyFromRealm(subJoint);
        RealmHelper.get().closeRealm(realm);
        return result;
    }

    /**
     * Saves the fetched assets as skeletal ones and emits them.
     */
    public static void emitBones(List items, ObservableEmitter emitter) {
        // A null list is treated as empty, so an empty transaction runs and an empty list is
        // emitted.
        List<AssetCJ> assets = items == null ? new ArrayList<>() : (List<AssetCJ>) items;
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        for (AssetCJ asset : assets) {
            // This mark is what loadBonesFromDb later queries, so assets saved without it would
            // not be read back.
            asset.setAssetType("skeletal_type");
        }
        // Stored assets that are missing from this list are not removed.
        realm.insertOrUpdate(assets);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        // Emits only after commit and close, so subscribers never see a half-saved list.
        emitter.onNext(assets);
        emitter.onComplete();
    }

    public static void loadBonesFromDb(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // copyFromRealm detaches the results so they stay readable after closeRealm.
        List<AssetCJ> assets = realm.copyFromRealm(realm.where(AssetCJ.class).equalTo("assetType", "skeletal_type").findAll());
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(assets);
        emitter.onComplete();
    }

    /**
     * One chapter per asset; a paid asset is open only to premium users.
     */
    public static void onBonesLoaded(SkeletalScreenModel model, List assets) {
        // Drops the loaded list when no presenter is attached.
        if (model.getPresenter() == null) {
            return;
        }
        // Premium is read once for the whole list. For example, a non-premium user gets paid
        // assets closed and free ones open, while a premium user gets every chapter open.
        boolean premium = App.getApp().isPremium();
        List<FilterDataModel> chapters = new ArrayList<>();
        for (Object item : assets) {
            AssetCJ asset = (AssetCJ) item;
            chapters.add(new FilterDataModel(asset.getId(), asset.getTitle(), premium || !asset.isPaid()));
        }
        ((ISkeletalScreenPA.VA) model.getPresenter()).filtersCreated(chapters);
    }

    public static void onSkeletalScreenError(Throwable throwable) {
        // Only logs; the bones and sub-joints chains have no other error handling.
        Logger.e(SkeletalScreenModel.class.getSimpleName(), "onSkeletalScreenError", throwable);
    }
}
