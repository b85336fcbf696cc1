/*
 * Writes the plan to Realm with insertOrUpdate in a single transaction on the subscribing thread,
 * closes the Realm, and then completes without a value.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class PlanSaveCompletable2 implements CompletableOnSubscribe {
    public final PlanEntity plan;

    public PlanSaveCompletable2(PlanEntity plan) {
        this.plan = plan;
    }

    @Override
    public void subscribe(CompletableEmitter e) {
        final Realm r = RealmHelper.get().getRealm();
        // Brings the Realm to the latest committed version before the write begins.
        r.refresh();
        r.beginTransaction();
        r.insertOrUpdate(plan);
        r.commitTransaction();
        RealmHelper.get().closeRealm(r);
        e.onComplete();
    }
}
