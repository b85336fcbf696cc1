/*
 * Loads the muscular assets and turns them into chapter entries for the presenter. loadData first
 * asks DataManager whether the assets key needs a server update. If it does, it fetches the
 * assets, passes them to a ModelItemsEmitterSubscriber and records the sync time; if not, it
 * subscribes an Observable built from a DispatchHandler. Work runs on the io scheduler, and the
 * result reaches ModelResultConsumer on the main thread, with errors going to
 * MuscleAnatomyErrorHandler. The static methods below take the model or emitter as arguments
 * instead of using instance state.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.interfaces.model.IMuscularAnatomyMA;
import air.com.musclemotion.interfaces.presenter.IMuscularAnatomyPA;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FilterDataModelMuscular;

import android.content.Context;
import android.content.SharedPreferences;

import app.rx.tasks.MuscleAnatomyErrorHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Muscular chapters: the muscular assets (one per body part) from the server when its cache
 * stamp changed, else from Realm, handed to the presenter as filter chapters.
 */
public class MuscularAnatomyModel extends DrawerModel<IMuscularAnatomyPA.MA> implements IMuscularAnatomyMA {

    /**
     * Key under which DataManager tracks the last sync of the assets; the same string is used both
     * to check for an update and to record one, so the two uses must stay equal.
     */
    private static final String ASSETS_URL = "muscular/assets";

    @Inject
    public SharedPreferences preferences;

    @Inject
    public MuscularApiManager apiManager;

    @Inject
    public DataManager dataManager;

    public MuscularAnatomyModel(IMuscularAnatomyPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadData(Context context) {
        // Locks the presenter's UI before any work starts; this method itself never unlocks it.
        getPresenter().lockUI();
        // The sync time is saved in doOnNext after the fetched assets have passed through the
        // emitter step, so a failed request or failed emitter leaves the old stamp and the next
        // call tries the server again.
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer(ASSETS_URL)
                .flatMap(needUpdate -> needUpdate
                        ? apiManager.getAssets()
                                .flatMap(assets -> Observable.create(new ModelItemsEmitterSubscriber(13, assets.getAsset())))
                                .doOnNext(saved -> dataManager.saveLastSync(ASSETS_URL, System.currentTimeMillis()))
                        : Observable.create(new DispatchHandler(17)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultConsumer(this, 17), new MuscleAnatomyErrorHandler(this, context)));
    }

    /**
     * Saves the fetched assets as muscular ones and emits them.
     */
    public static void emitMuscles(List items, ObservableEmitter emitter) {
        // A null list becomes empty, so the transaction still runs and an empty list is emitted;
        // the unchecked cast assumes every element is an AssetCJ.
        List<AssetCJ> assets = items == null ? new ArrayList<>() : (List<AssetCJ>) items;
        Realm realm = RealmHelper.get().getRealm();
        // Each asset is tagged before the insert so loadMusclesFromDb, which filters on assetType
        // "muscular_type", can find it again; insertOrUpdate replaces rows with the same primary
        // key instead of adding duplicates.
        realm.beginTransaction();
        for (AssetCJ asset : assets) {
            asset.setAssetType("muscular_type");
        }
        realm.insertOrUpdate(assets);
        realm.commitTransaction();
        // The Realm is closed before emitting, which works because the emitted list is the plain
        // list passed in, not a managed query result.
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(assets);
        emitter.onComplete();
    }

    public static void loadMusclesFromDb(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // copyFromRealm detaches the results into plain objects so they stay readable after the
        // Realm is closed on the next line.
        List<AssetCJ> assets = realm.copyFromRealm(realm.where(AssetCJ.class).equalTo("assetType", "muscular_type").findAll());
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(assets);
        emitter.onComplete();
    }

    /**
     * One chapter per asset; a paid asset is open only to premium users.
     */
    public static void onMusclesLoaded(MuscularAnatomyModel model, List assets) {
        // A result that arrives after the presenter is gone is dropped here.
        if (model.getPresenter() == null) {
            return;
        }
        boolean premium = App.getApp().isPremium();
        List<FilterDataModelMuscular> chapters = new ArrayList<>();
        for (Object item : assets) {
            AssetCJ asset = (AssetCJ) item;
            // The third argument marks the chapter open: a paid asset gives true for a premium
            // user and false otherwise, while an unpaid asset always gives true.
            chapters.add(new FilterDataModelMuscular(asset.getId(), asset.getTitle(), premium || !asset.isPaid(), asset.getBodyPart()));
        }
        model.getPresenter().filtersCreated(chapters);
    }

    public static void onAnatomyError(Throwable throwable) {
        Logger.e(MuscularAnatomyModel.class.getSimpleName(), "onAnatomyError", throwable);
    }
}
