/*
 * Writes one PlanEntity to Realm with insertOrUpdate inside its own transaction, then closes the
 * realm through RealmHelper and completes. Refreshing first brings the instance to the latest
 * version before the write. Only completion is signalled, and no value is emitted.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class PlanSaver2 implements CompletableOnSubscribe {
    public final PlanEntity plan;

    public PlanSaver2(PlanEntity plan) {
        this.plan = plan;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        PlanEntity plan = this.plan;

        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();

        realm.beginTransaction();
        realm.insertOrUpdate(plan);
        realm.commitTransaction();

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}
