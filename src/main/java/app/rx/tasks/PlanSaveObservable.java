/*
 * Writes the plan to Realm with insertOrUpdate in one transaction, closes the Realm, and then
 * emits the same plan instance and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class PlanSaveObservable implements ObservableOnSubscribe<PlanEntity> {
    public final PlanEntity plan;

    public PlanSaveObservable(PlanEntity plan) {
        this.plan = plan;
    }

    @Override
    public void subscribe(ObservableEmitter<PlanEntity> e) {
        final Realm r = RealmHelper.get().getRealm();
        r.refresh();

        r.beginTransaction();
        r.insertOrUpdate(plan);
        r.commitTransaction();
        RealmHelper.get().closeRealm(r);

        // This is the caller's own object; insertOrUpdate does not make it managed, so it can be
        // read after the Realm is closed.
        e.onNext(plan);
        e.onComplete();
    }
}
