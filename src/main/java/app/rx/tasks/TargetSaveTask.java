/*
 * Upserts one TargetEntity in a write transaction on a refreshed Realm, closes the Realm, then
 * emits the same target object and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class TargetSaveTask implements ObservableOnSubscribe<TargetEntity> {
  public final TargetEntity target;

  public TargetSaveTask(TargetEntity target) {
    this.target = target;
  }

  @Override
  public void subscribe(ObservableEmitter<TargetEntity> emitter) {
    TargetEntity target = this.target;

    Realm realm = RealmHelper.get().getRealm();
    realm.refresh();
    realm.beginTransaction();

    realm.insertOrUpdate(target);

    realm.commitTransaction();
    RealmHelper.get().closeRealm(realm);

    // The emitted object is the caller's own instance rather than a managed one, so it stays
    // usable after the Realm is closed.
    emitter.onNext(target);
    emitter.onComplete();
  }
}
