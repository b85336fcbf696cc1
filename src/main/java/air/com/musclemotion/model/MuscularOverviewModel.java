/*
 * Loads one sub-muscle for the overview screen, choosing between the Realm copy and the server.
 * loadSubMuscle starts from a ModelTaskDispatcher task whose SubMuscleCJ supplies the last sync
 * time and language to DataManager's freshness check. It fetches from the server when that check
 * asks for an update or when a sender id is given, and any error on the way also falls back to the
 * server. Server entities go through a second ModelTaskDispatcher task before reaching
 * subscribers. Pull-to-refresh skips the stored copy, and results reach the presenter through
 * MuscularOverviewConsumer on the main thread.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.interfaces.model.IMuscularOverviewMA;
import air.com.musclemotion.interfaces.presenter.IMuscularOverviewPA;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.rx.tasks.MuscularOverviewErrorHandler;
import app.rx.tasks.SubMuscleSaver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

/**
 * One sub-muscle: the stored copy while it is fresh, else (or for a shared link) the server's,
 * which is stored with its sync time and language.
 */
public class MuscularOverviewModel extends PullToRefreshModel<IMuscularOverviewPA.MA> implements IMuscularOverviewMA {

    /**
     * Cache key that is passed together with the stored row's own sync time and language, so the
     * freshness check can take both into account.
     */
    private static final String SUBMUSCLES_URL = "muscular/submuscles";

    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;

    @Inject
    public MuscularApiManager apiManager;

    @Inject
    public DataManager dataManager;

    public MuscularOverviewModel(IMuscularOverviewPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadSubMuscle(String id, Context context, @Nullable String senderId) {
        // A sender id forces the server path even for a fresh row. For example, a load with a
        // sender id always calls getSubMuscle, while a null or empty senderId (TextUtils.isEmpty
        // treats both as empty) uses the stored copy unless the check asks for an update.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<SubMuscleCJ>) new ModelTaskDispatcher(20, this, id))
                .flatMap(stored -> dataManager.isNeedUpdateFromServer(SUBMUSCLES_URL, stored.getLastSync(), stored.getLanguage())
                        .flatMap(needUpdate -> needUpdate || !TextUtils.isEmpty(senderId)
                                ? getSubMuscleFromServer(id, senderId)
                                : Observable.just(stored)))
                .onErrorResumeNext(throwable -> {
                    // Any upstream error is answered by one more server request: a failed stored
                    // read, a failed freshness check or a failed server call. If that request also
                    // fails, the error reaches MuscularOverviewErrorHandler.
                    return getSubMuscleFromServer(id, senderId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MuscularOverviewConsumer(this, 0), new MuscularOverviewErrorHandler(this, id, context, senderId)));
    }

    @Override
    public void reloadSubMuscleAfterPullToRefresh(String id, Context context, @Nullable String senderId) {
        // Refresh always goes to the server and never reads Realm first; success and failure both
        // go to MuscularOverviewConsumer, told apart by its second argument.
        getCompositeSubscription().add(getSubMuscleFromServer(id, senderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MuscularOverviewConsumer(this, 2), new MuscularOverviewConsumer(this, 1)));
    }

    /**
     * The server entity is handed to a ModelTaskDispatcher task rather than emitted directly, so
     * subscribers receive a SubMuscleCJ, not the raw SubMuscleEntity.
     */
    private Observable<SubMuscleCJ> getSubMuscleFromServer(String id, @Nullable String senderId) {
        return apiManager.getSubMuscle(id, senderId)
                .flatMap(entity -> Observable.create((ObservableOnSubscribe<SubMuscleCJ>) new ModelTaskDispatcher(21, this, entity)));
    }

    /**
     * Emits the stored sub-muscle, or fails when there is none.
     */
    public static void loadMuscle(MuscularOverviewModel model, String id, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        SubMuscleCJ stored = realm.where(SubMuscleCJ.class).equalTo("id", id).findFirst();
        // The copy is made before the Realm is closed, because a managed object becomes unusable
        // once its Realm closes.
        SubMuscleCJ copy = stored == null ? null : realm.copyFromRealm(stored);
        RealmHelper.get().closeRealm(realm);
        if (copy == null) {
            // Signalling an error instead of completing empty lets an onErrorResumeNext
            // downstream, such as the one in loadSubMuscle, fall back to the server.
            emitter.onError(new IllegalStateException("No stored sub-muscle " + id));
        } else {
            emitter.onNext(copy);
            emitter.onComplete();
        }
    }

    public static void loadSubMuscle(MuscularOverviewModel model, SubMuscleEntity entity, ObservableEmitter emitter) {
        // The emitter is passed on to SubMuscleSaver, so this method itself never emits or
        // completes.
        new SubMuscleSaver(model, entity).subscribe(emitter);
    }

    /**
     * Restarts the whole load with the same arguments and returns null; the result comes through
     * the presenter, not through the return value.
     */
    public static Object loadOverview(MuscularOverviewModel model, String id, Context context, String senderId) {
        model.loadSubMuscle(id, context, senderId);
        return null;
    }

    public static void onOverviewLoadError(MuscularOverviewModel model, String id, Context context, String senderId, Throwable throwable) {
        // handleError receives a ModelCallableTask built from the same id, context and sender id
        // as the failed load.
        model.handleError(throwable, new ModelCallableTask(model, id, context, senderId, 2));
    }

    public static void onSubMuscleLoaded(MuscularOverviewModel model, SubMuscleCJ subMuscle) {
        // The first load and a refresh reach the presenter through different callbacks,
        // submuscleLoaded here and submuscleRefreshed below, each guarded against a missing
        // presenter.
        if (model.getPresenter() != null) {
            model.getPresenter().submuscleLoaded(subMuscle);
        }
    }

    public static void onSubMuscleSelected(MuscularOverviewModel model, SubMuscleCJ subMuscle) {
        if (model.getPresenter() != null) {
            model.getPresenter().submuscleRefreshed(subMuscle);
        }
    }
}
