/*
 * Loads one PlanEntity by id from a refreshed Realm and emits a detached copy. When no plan
 * matches, it signals an error whose message includes the requested id.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import app.util.AppHelpers;

public final class PlanLoader implements ObservableOnSubscribe<PlanEntity> {
    public final String planId;

    public PlanLoader(String planId) {
        this.planId = planId;
    }

    @Override
    public void subscribe(ObservableEmitter<PlanEntity> emitter) {
        final Realm realm = AppHelpers.getRefreshedRealm();
        final PlanEntity plan = AppHelpers.findFirstWhere(realm, PlanEntity.class,
                "id", planId);

        if (plan == null) {
            emitter.onError(new Throwable(AppHelpers.concatStrings("Plan not found with id = ", planId)));
        } else {
            // copyFromRealm detaches the plan so it stays readable after the Realm is closed
            // below.
            emitter.onNext(realm.copyFromRealm(plan));
        }
        // The Realm is closed on both branches, after any copy has been made.
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}
