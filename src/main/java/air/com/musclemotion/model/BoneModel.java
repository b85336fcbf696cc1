/*
 * Loads one bone for the bone screen and hands it, together with its downloaded video, to the
 * presenter. loadBone runs the steps on an io thread and delivers results on the main thread. The
 * steps are: a stored bone, a freshness check on that bone's sync time and language, a server
 * fetch that also writes the answer to Realm when needed, then the video file. The bone chosen
 * partway through rides in a one-slot array to the success consumer, because the chain itself ends
 * in the file.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.interfaces.model.IBoneMA;
import air.com.musclemotion.interfaces.presenter.IBonePA;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;

import javax.inject.Inject;

/**
 * One bone card: the bone (stored while fresh, else from the server and stored), then its video
 * file, handed to the presenter together.
 */
public class BoneModel extends DrawerModel<IBonePA.MA> implements IBoneMA {

    /**
     * Key under which DataManager checks whether a stored bone is still fresh for its sync time
     * and language.
     */
    private static final String BONES_URL = "skeletal/bones";

    @Inject
    public ContentApiManager contentApiManager;

    @Inject
    public SkeletalApiManager apiManager;

    @Inject
    public DataManager dataManager;

    public BoneModel(IBonePA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadBone(String id) {
        // One-slot holder, because the lambda below can only assign into an effectively final
        // reference. It is filled before the video fetch starts, so the bone is in place by the
        // time the file arrives.
        AssetBoneCJ[] loaded = new AssetBoneCJ[1];
        // Any failure before the file step ends in one more server fetch: no stored bone, a failed
        // freshness check, or a failed fetch. A failure of that fallback, or of the video
        // download, goes to the error consumer built on the id.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<AssetBoneCJ>) new StringModelEmitter(id, 3))
                .flatMap(stored -> dataManager.isNeedUpdateFromServer(BONES_URL, stored.getLastSync(), stored.getLanguage())
                        .flatMap(needUpdate -> needUpdate ? getBoneFromServer(id) : Observable.just(stored)))
                .onErrorResumeNext(throwable -> {
                    // When the fetch inside the freshness branch is what failed, this asks the
                    // server a second time.
                    return getBoneFromServer(id);
                })
                .flatMap(bone -> {
                    loaded[0] = bone;
                    // The video comes from whichever bone was chosen, stored or freshly fetched.
                    return contentApiManager.receiveFile(App.getApp(), loaded[0].getVideo());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelArgConsumer(this, loaded, 5), new ModelArgConsumer(this, id, 6)));
    }

    private Observable<AssetBoneCJ> getBoneFromServer(String id) {
        return apiManager.getBone(id).map(response -> {
            AssetBoneCJ bone = response.getBone();
            // Stamps the device clock and the current content language, so the next freshness
            // check compares against them. The Realm write and the Realm's close both happen on
            // this io thread.
            bone.setLastSync(System.currentTimeMillis());
            bone.setLanguage(dataManager.getLanguage());
            Realm realm = RealmHelper.get().getRealm();
            realm.executeTransaction(new MultiModelHandler(bone, 0));
            RealmHelper.get().closeRealm(realm);
            return bone;
        });
    }

    public static void saveBoneToRealm(AssetBoneCJ bone, Realm realm) {
        realm.insertOrUpdate(bone);
    }

    /**
     * Emits the stored bone, or fails when there is none.
     */
    public static void emitBoneById(String id, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        AssetBoneCJ stored = realm.where(AssetBoneCJ.class).equalTo("id", id).findFirst();
        // Copied out before closing, because a managed Realm object can't be read once its Realm
        // is closed.
        AssetBoneCJ copy = stored == null ? null : realm.copyFromRealm(stored);
        RealmHelper.get().closeRealm(realm);
        if (copy == null) {
            emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_asset_is_not_found)));
        } else {
            emitter.onNext(copy);
            emitter.onComplete();
        }
    }

    /**
     * Restarts the whole load and returns null, for callers that expect a value.
     */
    public static Object loadBoneById(BoneModel model, String id) {
        model.loadBone(id);
        return null;
    }

    public static void handleBoneFileReceived(BoneModel model, AssetBoneCJ[] bone, File file) {
        // The presenter may already be detached; the result is then dropped.
        if (model.getPresenter() != null) {
            model.getPresenter().onBoneLoaded(Uri.fromFile(file), bone[0]);
        }
    }

    public static void onBoneLoadError(BoneModel model, String id, Throwable throwable) {
        model.handleError(throwable, new ModelCallable(model, id, 3));
    }
}
