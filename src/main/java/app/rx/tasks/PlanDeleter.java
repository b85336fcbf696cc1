/*
 * Completable source that deletes the plan with the given id from Realm inside one transaction,
 * then closes the Realm and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class PlanDeleter implements CompletableOnSubscribe {
  public final String planId;

  public PlanDeleter(String planId) {
    this.planId = planId;
  }

  @Override
  public void subscribe(CompletableEmitter emitter) {
    String planId = this.planId;

    Realm realm = RealmHelper.get().getRealm();
    // Refreshing first lets the query see the latest committed data before anything is deleted.
    realm.refresh();
    realm.beginTransaction();

    PlanEntity deletedPlan = realm.where(PlanEntity.class).equalTo("id", planId).findFirst();
    // A missing id is not an error: the transaction commits with no change and the source still
    // completes.
    if (deletedPlan != null) {
      deletedPlan.deleteFromRealm();
    }

    realm.commitTransaction();

    RealmHelper.get().closeRealm(realm);
    emitter.onComplete();
  }
}
