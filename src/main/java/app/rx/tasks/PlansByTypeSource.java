/*
 * On subscribe it emits unmanaged copies of every PlanEntity whose type field equals the given
 * type, then completes. No match yields an empty list rather than an error.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class PlansByTypeSource implements ObservableOnSubscribe<List<PlanEntity>> {

    private final String type;

    public PlansByTypeSource(String type) {
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter<List<PlanEntity>> emitter) {
        final String planType = type;
        final Realm realm = AppHelpers.getRefreshedRealm();
        List<PlanEntity> list = realm.where(PlanEntity.class).equalTo("type", planType).findAll();
        // The live results are replaced by plain copies, so the emitted list no longer follows
        // later Realm changes.
        list = realm.copyFromRealm(list);
        emitter.onNext(list);
        emitter.onComplete();
    }
}
