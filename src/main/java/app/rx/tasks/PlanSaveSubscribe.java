/*
 * Does the same Realm write as the Completable variant but as an Observable: after the commit and
 * close, it emits the plan object it was given, then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class PlanSaveSubscribe implements ObservableOnSubscribe<PlanEntity> {
    public final PlanEntity plan;

    public PlanSaveSubscribe(PlanEntity plan) {
        this.plan = plan;
    }

    @Override
    public void subscribe(ObservableEmitter<PlanEntity> emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        realm.beginTransaction();
        realm.insertOrUpdate(plan);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        // Emission comes only after the Realm is closed, so subscribers run once the instance is
        // released.
        emitter.onNext(plan);
        emitter.onComplete();
    }
}
