/*
 * Finds one plan by string id in a refreshed Realm and emits a detached copy, then completes. When
 * no plan matches, it reports "Plan is not presented" instead, and the Realm is closed in both
 * cases.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class PlanQueryTask implements ObservableOnSubscribe {
  public final String planId;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    String planId = this.planId;
    {
      Realm realm = AppHelpers.getRefreshedRealm();
      PlanEntity plan = AppHelpers.findFirstWhere(realm, PlanEntity.class, "id", planId);
      // A null result means no plan has this id, which selects the error branch; onComplete is
      // called only in the found branch.
      if (plan == null) {
        AppHelpers.emitErrorMessage("Plan is not presented", emitter);
      } else {
        emitter.onNext(realm.copyFromRealm(plan));
        emitter.onComplete();
      }
      // This runs after copyFromRealm, so the emitted plan does not depend on the Realm being
      // open.
      RealmHelper.get().closeRealm(realm);
    }
  }

  public PlanQueryTask(String planId) {
    this.planId = planId;
  }
}
