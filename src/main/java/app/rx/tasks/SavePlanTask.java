/*
 * Observable source that writes one PlanEntity into Realm with insertOrUpdate, closes the Realm,
 * and emits the same plan.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SavePlanTask implements ObservableOnSubscribe<PlanEntity> {

    private final PlanEntity plan;

    public SavePlanTask(PlanEntity plan) {
        this.plan = plan;
    }

    @Override
    public final void subscribe(ObservableEmitter<PlanEntity> e) {
        PlanEntity updatedPlan = plan;

        Realm realm = RealmHelper.get().getRealm();
        // refresh moves this Realm to the latest stored version before the write starts.
        realm.refresh();

        realm.beginTransaction();
        // insertOrUpdate leaves updatedPlan unmanaged, so it can still be emitted after
        // closeRealm.
        realm.insertOrUpdate(updatedPlan);
        realm.commitTransaction();

        RealmHelper.get().closeRealm(realm);

        e.onNext(updatedPlan);
        e.onComplete();
    }
}
