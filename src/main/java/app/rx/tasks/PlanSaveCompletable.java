/*
 * Writes a PlanEntity to Realm with insertOrUpdate inside one transaction and signals completion
 * without emitting any value.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class PlanSaveCompletable implements CompletableOnSubscribe {
    public final PlanEntity plan;

    public PlanSaveCompletable(PlanEntity plan) {
        this.plan = plan;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // Refreshing before the transaction brings this Realm instance up to date with writes
        // committed elsewhere.
        realm.refresh();
        realm.beginTransaction();
        realm.insertOrUpdate(plan);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}
