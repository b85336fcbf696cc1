/*
 * Loads one PlanEntity by id from a refreshed Realm and emits a detached copy. When no plan has
 * that id, it emits an error whose message includes the id. In both cases it then closes the Realm
 * through RealmHelper and calls onComplete.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class PlanLoader2 implements ObservableOnSubscribe {

    public final String id;

    public PlanLoader2(String id) {
        this.id = id;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String wantedId = id;
        Realm realm = AppHelpers.getRefreshedRealm();
        PlanEntity planEntity = AppHelpers.findFirstWhere(realm, PlanEntity.class, "id", wantedId);
        if (planEntity == null) {
            Throwable throwable = new Throwable(AppHelpers.concatThree("Plan with id = ",
                    wantedId,
                    "  not exists"));
            emitter.onError(throwable);
        } else {
            // copyFromRealm makes an unmanaged copy, which stays readable after the Realm is
            // closed just below.
            emitter.onNext(realm.copyFromRealm(planEntity));
        }
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}
