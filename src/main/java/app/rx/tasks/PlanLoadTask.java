/*
 * Loads one PlanEntity by id from a refreshed Realm and emits a detached copy, then completes, or
 * signals an error naming the id when no plan is stored.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class PlanLoadTask implements ObservableOnSubscribe<PlanEntity> {
  public final String planId;

  public PlanLoadTask(String planId) {
    this.planId = planId;
  }

  @Override
  public void subscribe(ObservableEmitter<PlanEntity> emitter) {
    String id = planId;
    Realm realm = AppHelpers.getRefreshedRealm();
    PlanEntity plan = AppHelpers.findFirstWhere(realm, PlanEntity.class, "id", id);
    if (plan == null) {
      emitter.onError(new Throwable(AppHelpers.concatThree("Plan with id = ", id, " not exists")));
    } else {
      // Copying before closeRealm below keeps the emitted plan readable after the Realm is closed.
      emitter.onNext(realm.copyFromRealm(plan));
      emitter.onComplete();
    }
    RealmHelper.get().closeRealm(realm);
  }
}
