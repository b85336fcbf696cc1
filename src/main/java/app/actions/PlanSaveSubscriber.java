/*
 * Observable source that writes a plan to Realm inside one transaction, closes that realm through
 * the helper, then emits the same plan and completes.
 */
package app.actions;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class PlanSaveSubscriber implements ObservableOnSubscribe<PlanEntity> {

    public final PlanEntity plan;

    public PlanSaveSubscriber(PlanEntity plan) {
        this.plan = plan;
    }

    @Override
    public void subscribe(ObservableEmitter<PlanEntity> emitter) {

        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // insertOrUpdate replaces a stored plan with the same primary key instead of duplicating
        // it.
        realm.insertOrUpdate(plan);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);

        // Emission comes after the commit, so subscribers receive the plan once it is persisted.
        emitter.onNext(plan);
        emitter.onComplete();
    }

}
