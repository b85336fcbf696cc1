/*
 * Loads one PlanEntity by id from a refreshed Realm. It emits an unmanaged copy, or an error
 * message naming the missing id, then closes that Realm and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class PlanByIdSource implements ObservableOnSubscribe<PlanEntity> {

    private final String id;

    public PlanByIdSource(String id) {
        this.id = id;
    }

    @Override
    public void subscribe(ObservableEmitter<PlanEntity> emitter) {
        final String planID = id;
        final Realm realm = AppHelpers.getRefreshedRealm();
        PlanEntity plan = AppHelpers.findFirstWhere(realm, PlanEntity.class, "id", planID);
        if (plan != null) {
            emitter.onNext(realm.copyFromRealm(plan));
        } else {
            emitter.onError(new Throwable(AppHelpers.concatThree("Plan with id = ", planID, " not exists in DB")));
        }
        // Closing happens only after copyFromRealm, because the managed plan can be copied only
        // while its Realm is open.
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}
