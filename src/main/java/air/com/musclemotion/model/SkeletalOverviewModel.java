/*
 * Loads one sub-joint for the presenter, preferring a local copy and going to the server when
 * needed. loadData normalizes the id and stores it with the sender deeplink id in fields that both
 * the Realm read and the server request use, so loadData must run before them. The local copy
 * comes from the presenter's cache or from Realm. It is refetched when the sync check calls it
 * stale or a sender deeplink id is present, and any error upstream also falls back to the server.
 * A server fetch saves the sub-joint with its timestamp and language, replaces the whole
 * sub-muscle table if that table's own sync marker is stale, and only then emits the sub-joint to
 * the presenter on the main thread.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.interfaces.model.ISkeletalOverviewMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalOverviewPA;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class SkeletalOverviewModel extends PullToRefreshModel<ISkeletalOverviewPA.MA> implements ISkeletalOverviewMA {

    @Inject
    public SkeletalApiManager skeletalApiManager;

    @Inject
    public MuscularApiManager muscularApiManager;

    /**
     * Supplies both staleness checks, the current language stamped on saved sub-joints, and
     * saveLastSync for the sub-muscle timestamp.
     */
    @Inject
    public DataManager dataManager2;

    /**
     * Normalized sub-joint id set by loadData; both the Realm lookup and the server request read
     * it, so they see the stripped form.
     */
    private String id;
    /**
     * When non-empty, loadData goes to the server even for a fresh local copy, and this value is
     * sent along with the sub-joint request.
     */
    @Nullable
    private String senderDeeplinkId;

    public SkeletalOverviewModel(ISkeletalOverviewPA.MA adapter) {
        super(adapter);
        injector().inject(this);
    }

    @Override
    public void loadData(Context context, String id, @Nullable String senderDeeplinkId) {
        // All single quotes are removed before trimming, so the input '12 ' with its quotes
        // becomes 12 ' removed to 12 plus a space, then trimmed to 12. The retry closure keeps the
        // raw id and normalizes it again.
        this.id = id.replaceAll("'", "").trim();
        this.senderDeeplinkId = senderDeeplinkId;
        getCompositeSubscription().add(
                getSubJointFromDB()
                        .flatMap(new Function<SubJointCJ, ObservableSource<SubJointCJ>>() {
                            @Override
                            public ObservableSource<SubJointCJ> apply(SubJointCJ subJointCJ) throws Exception {
                                // The sync check runs for every local copy; a non-empty
                                // senderDeeplinkId overrides a fresh result and forces the server
                                // path.
                                return isNeedUpdateFromServer(subJointCJ).flatMap(new Function<Boolean, ObservableSource<SubJointCJ>>() {
                                    @Override
                                    public ObservableSource<SubJointCJ> apply(Boolean needUpdate) throws Exception {
                                        if (needUpdate || !TextUtils.isEmpty(senderDeeplinkId))
                                            return getSubJointFromServer();
                                        else
                                            return Observable.just(subJointCJ);
                                    }
                                });
                            }
                        })
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<SubJointCJ>>() {
                            @Override
                            public ObservableSource<SubJointCJ> apply(Throwable throwable) throws Exception {
                                return getSubJointFromServer();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> handleResultStatic(this, result), throwable -> onLoadDataError(this, context, id, senderDeeplinkId, throwable))
        );
    }

    private static Object retryLoadDataUnchecked(SkeletalOverviewModel model, Context context, String id, String senderDeeplinkId) throws Exception {
        model.loadData(context, id, senderDeeplinkId);
        return null;
    }

    private static void onLoadDataErrorUnchecked(SkeletalOverviewModel model, Context context, String id, String senderDeeplinkId, Throwable throwable) throws Exception {
        // The retry reruns all of loadData, including the cache and Realm lookups, with the same
        // arguments.
        model.handleError(throwable, () -> retryLoadData(model, context, id, senderDeeplinkId));
    }

    public static Observable saveMusclesToDbStatic(SkeletalOverviewModel model,List<MuscleItemCJ> itemCJList) {
        return model.saveToDB(itemCJList);
    }

    private Observable<List<MuscleItemCJ>> saveToDB(List<MuscleItemCJ> muscleItemCJList) {
        return AppUtils2.observeByIdAndList(15, muscleItemCJList);
    }

    private Observable<SubJointCJ> getSubJointFromDB() {
        // Observable.create defers the lookup until subscription, so it runs on the io scheduler
        // chosen in loadData.
        return Observable.create(emitter -> getSubJointFromRealm(this, emitter));
    }

    public static Observable updateSubMusclesStatic(SkeletalOverviewModel model) {
        return model.updateSubMuscles();
    }

    /**
     * Checks the sync marker of the sub-muscle list. When the list is fresh, it still emits one
     * completed Completable, because getSubJointFromServer waits for an item from this stream
     * before passing the sub-joint on and would otherwise emit nothing.
     */
    private Observable<Completable> updateSubMuscles(){
        return dataManager2.isNeedUpdateFromServer("muscular/submuscles")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Boolean, Observable<Completable>>() {
                    @Override
                    public Observable<Completable> apply(Boolean isNeedUpdate) throws Exception {
                        if(isNeedUpdate)
                            return getMusclesFromServerStatic(SkeletalOverviewModel.this);
                        else
                            return Observable.just(Completable.complete());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public static Observable saveSubJointStatic(SkeletalOverviewModel model, SubJointsResponse response) {
        return model.saveToDB(response);
    }

    public static Observable getMusclesFromServerStatic(SkeletalOverviewModel skeletalOverviewModel) {
        return skeletalOverviewModel.getMusclesFromServer();
    }

    private Observable<Completable> getMusclesFromServer() {
        // A one-element array gives the anonymous classes a mutable holder that carries the server
        // timestamp from the save step to the map that records it.
        final long[] currentTimestamp = {0L};
        return muscularApiManager.getSubMuscles()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<MuscleItemsEntity, ObservableSource<List<MuscleItemCJ>>>() {
                    @Override
                    public ObservableSource<List<MuscleItemCJ>> apply(MuscleItemsEntity muscleItemsResponse) throws Exception {
                        // All existing MuscleItemCJ rows are deleted in a separate transaction
                        // before the new list is saved, so entries missing from the response do
                        // not survive the refresh.
                        Realm deleteRealm = RealmHelper.get().getRealm();
                        deleteRealm.executeTransaction(realm -> realm.delete(MuscleItemCJ.class));
                        RealmHelper.get().closeRealm(deleteRealm);
                        currentTimestamp[0] = muscleItemsResponse.getCurrentTimestamp();
                        return saveMusclesToDbStatic(SkeletalOverviewModel.this, muscleItemsResponse.getMuscleItems());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<List<MuscleItemCJ>, Completable>() {
                    @Override
                    public Completable apply(List<MuscleItemCJ> list) throws Exception {
                        // The sync time is stored only after the save stream emits the list, so a
                        // failed save does not advance the marker.
                        dataManager2.saveLastSync("muscular/submuscles", currentTimestamp[0]);
                        return Completable.complete();
                    }
                });
    }

    private static void saveMusclesToRealmUnchecked(List<MuscleItemCJ> itemCJList, ObservableEmitter emitter) throws Exception{

        Realm realm = RealmHelper.get().getRealm();
        // Order is important: close Realm after Transaction
        realm.beginTransaction();
        // insertOrUpdate replaces rows that share a primary key. The list is emitted only after
        // the commit and close, so subscribers get it once it is stored.
        realm.insertOrUpdate(itemCJList);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(itemCJList);
        emitter.onComplete();

    }

    private static void getSubJointFromRealmUnchecked(SkeletalOverviewModel model, ObservableEmitter emitter) throws Exception{
        SubJointCJ subJointCJ = null;
        // A sub-joint cached by the presenter skips the Realm read entirely, and loadData then
        // runs the sync check on that cached object.
        if (model.getPresenter() != null)
            subJointCJ = model.getPresenter().getCachedSubJoint();
        if (subJointCJ != null) {
            emitter.onNext(subJointCJ);
            emitter.onComplete();
            return;
        }
        Realm realm = AppUtils2.openRefreshedRealm();
        // The query uses the normalized id from loadData; a match is copied out of Realm so it
        // stays valid after the Realm is closed below.
        SubJointCJ savedSubJoint = realm.where(SubJointCJ.class).equalTo("id", model.id).findFirst();
        SubJointCJ subJointCJ1 = null;
        if (savedSubJoint != null) {
            subJointCJ1 = realm.copyFromRealm(savedSubJoint);
            emitter.onNext(subJointCJ1);
        } else {
            // A missing row becomes an error, which loadData's onErrorResumeNext turns into a
            // server fetch.
            emitter.onError(new Throwable(AppUtils2.appendTwoAndString(AppUtils2.concatToBuilder("SkeletalOverviewModel", " SubJointCJ with id = "), model.id, " not present in database")));
        }
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    private static void saveSubJointToRealmUnchecked(SkeletalOverviewModel model, SubJointsResponse response, ObservableEmitter emitter) throws Exception{
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        SubJointCJ result = response.getSubJoint();
        // The sub-joint is stamped with the server's current timestamp and the app language before
        // saving; isNeedUpdateFromServer later passes both fields back to the staleness check.
        result.setLastSync(response.getCurrentTimestamp());
        result.setLanguage(model.dataManager2.getLanguage());
        realm.insertOrUpdate(result);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        // The emitted object is the one taken from the response, already carrying the stamped
        // fields.
        emitter.onNext(result);
        emitter.onComplete();

    }

    public static void handleResultStatic(SkeletalOverviewModel model, SubJointCJ result){
        model.handleResult(result);
    }

    private void handleResult(SubJointCJ result) {
        // A null result produces no presenter callback.
        if (result != null)
            getPresenter().onBoneLoaded(result);
    }

    /**
     * Static wrappers like this one return raw Observables and delegate to the private instance
     * methods.
     */
    public static Observable isNeedUpdateFromServerStatic(SkeletalOverviewModel model, SubJointCJ subJointCJ){
        return model.isNeedUpdateFromServer(subJointCJ);
    }

    private Observable<Boolean> isNeedUpdateFromServer(SubJointCJ subJointCJ) {
        // A missing local copy always counts as stale.
        if (subJointCJ == null)
            return Observable.just(true);
        // Passes the stored sync time and language with the skeletal/subjoints key to
        // DataManager's check.
        return dataManager2.isNeedUpdateFromServer("skeletal/subjoints", subJointCJ.getLastSync(),subJointCJ.getLanguage());
    }

    public static Observable getSubJointFromServerStatic(SkeletalOverviewModel model) {
        return model.getSubJointFromServer();
    }

    /**
     * Chains three steps in order: request the sub-joint, save it to Realm, then refresh the
     * sub-muscles. The saved sub-joint is released only after the sub-muscle step emits.
     */
    private Observable<SubJointCJ> getSubJointFromServer() {
            return skeletalApiManager.getSubJoint(id, senderDeeplinkId)
                    .flatMap(new Function<SubJointsResponse, ObservableSource<SubJointCJ>>() {
                        @Override
                        public ObservableSource<SubJointCJ> apply(SubJointsResponse subJointsResponse) throws Exception {
                            return saveSubJointStatic(SkeletalOverviewModel.this, subJointsResponse);
                        }
                    })
                    .flatMap(new Function<SubJointCJ, ObservableSource<SubJointCJ>>() {
                        @Override
                        public ObservableSource<SubJointCJ> apply(SubJointCJ subJointCJ) throws Exception {
                            return updateSubMusclesStatic(SkeletalOverviewModel.this).flatMap(new Function<Completable, ObservableSource<SubJointCJ>>() {
                                @Override
                                public ObservableSource<SubJointCJ> apply(Completable completable) throws Exception {
                                    return Observable.just(subJointCJ);
                                }
                            });
                        }
                    });
    }

    private Observable<SubJointCJ> saveToDB(SubJointsResponse subJointsResponse) {
        return Observable.create(emitter -> saveSubJointToRealm(this, subJointsResponse, emitter));
    }

    public static void saveMusclesToRealm(List<MuscleItemCJ> itemCJList, ObservableEmitter emitter) {
        try {
            saveMusclesToRealmUnchecked(itemCJList, emitter);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Like the other public static wrappers here, this calls its Unchecked twin and rethrows any
     * throwable unchanged, so lambdas passed to Observable.create need no try/catch.
     */
    public static void getSubJointFromRealm(SkeletalOverviewModel model, ObservableEmitter emitter) {
        try {
            getSubJointFromRealmUnchecked(model, emitter);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void saveSubJointToRealm(SkeletalOverviewModel model, SubJointsResponse response, ObservableEmitter emitter) {
        try {
            saveSubJointToRealmUnchecked(model, response, emitter);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    public static void onLoadDataError(SkeletalOverviewModel model, Context context, String id, String senderDeeplinkId, Throwable throwable) {
        try {
            onLoadDataErrorUnchecked(model, context, id, senderDeeplinkId, throwable);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static Object retryLoadData(SkeletalOverviewModel model, Context context, String id, String senderDeeplinkId) {
        try {
            return retryLoadDataUnchecked(model, context, id, senderDeeplinkId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable propagates; the return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
