/*
 * Upserts the given PlanEntity into Realm in one transaction and closes the Realm through
 * RealmHelper. It then emits the plan's id, not the object, and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class PlanSaver implements ObservableOnSubscribe {

    public final PlanEntity plan;

    public PlanSaver(PlanEntity plan) {
        this.plan = plan;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        PlanEntity burdenObject = plan;
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // insertOrUpdate replaces a stored plan that has the same primary key instead of failing
        // on the duplicate.
        realm.insertOrUpdate(burdenObject);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(burdenObject.getId());
        emitter.onComplete();
    }
}
