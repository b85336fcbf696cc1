/*
 * Writes the given PlanEntity to Realm in one transaction, closes the Realm and then emits that
 * same plan once.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

/**
 * {@link ObservableOnSubscribe} that saves the {@link PlanEntity} provided in constructor
 * to database and then emits it.
 */

public final class PlanSaveSubscriber implements ObservableOnSubscribe<PlanEntity> {

    public final PlanEntity plan;

    public PlanSaveSubscriber(PlanEntity plan) {
        this.plan = plan;
    }

    @Override
    public void subscribe(ObservableEmitter<PlanEntity> emitter) {
        PlanEntity subscribePlan = plan;
        Realm realmInstance = RealmHelper.get().getRealm();
        realmInstance.refresh();
        // insertOrUpdate inside the transaction replaces a stored plan that has the same primary
        // key, or adds a new one.
        realmInstance.beginTransaction();
        realmInstance.insertOrUpdate(subscribePlan);
        realmInstance.commitTransaction();
        RealmHelper.get().closeRealm(realmInstance);
        // The emitted plan is the caller's own unmanaged object, so it stays usable after the
        // Realm has been closed above.
        emitter.onNext(subscribePlan);
        emitter.onComplete();
    }
}
