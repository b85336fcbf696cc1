/*
 * Loads the workout plans linked to one trainee from Realm and emits them as unmanaged copies, so
 * subscribers can use them after the Realm instance is closed.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseEditClientPagerAdapterMA;
import air.com.musclemotion.interfaces.presenter.IBaseEditClientPagerAdapterPA;

import app.util.AppHelpers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseEditClientPagerAdapterModel<MA extends IBaseEditClientPagerAdapterPA.MA>
        extends PullToRefreshModel<MA>
        implements IBaseEditClientPagerAdapterMA {

    public BaseEditClientPagerAdapterModel(@NotNull MA modelAction) {
        super(modelAction);
    }

    /**
     * Each subscription opens a fresh Realm, emits one list, closes the Realm and completes. If
     * the query or copy throws, the finally block still closes the Realm, onComplete is skipped
     * and Observable.create turns the exception into onError.
     */
    public Observable<List<PlanEntity>> getTraineePlans(String traineeId) {
        return Observable.create(emitter -> {
            Realm realm = AppHelpers.getRefreshedRealm();
            try {
                emitter.onNext(realm.copyFromRealm(getPlansByTrainee(realm, traineeId)));
            } finally {
                realm.close();
            }
            emitter.onComplete();
        });
    }

    /**
     * Emits the plans of traineeId (unmanaged copies) once and completes; trainees is not read.
     */
    public static void emitClientItems(BaseEditClientPagerAdapterModel model, List trainees, String traineeId,
                                       ObservableEmitter emitter) {
        // Unlike getTraineePlans, exceptions here propagate to the caller rather than to the
        // emitter.
        Realm realm = AppHelpers.getRefreshedRealm();
        try {
            emitter.onNext(realm.copyFromRealm(model.getPlansByTrainee(realm, traineeId)));
        } finally {
            realm.close();
        }
        emitter.onComplete();
    }

    /**
     * Returns live managed results that are valid only while realm stays open, which is why both
     * callers copy them before closing it.
     */
    private RealmResults<PlanEntity> getPlansByTrainee(Realm realm, String traineeId) {
        return realm.where(PlanEntity.class)
                    .contains("trainees.value", traineeId)
                    .findAll();
    }
}
