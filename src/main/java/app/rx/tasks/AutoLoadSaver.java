/*
 * Writes one AutoLoadEntity to Realm, inserting it or replacing the row with the same key, then
 * completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class AutoLoadSaver
    implements CompletableOnSubscribe {

  public final AutoLoadEntity entity;

  public AutoLoadSaver(final AutoLoadEntity entity) {
    this.entity = entity;
  }

  @Override
  public void subscribe(final CompletableEmitter emitter) {
    final AutoLoadEntity entity = this.entity;
    final Realm realm = RealmHelper.get().getRealm();
    // refresh brings the instance to the latest state before the write transaction begins.
    realm.refresh();
    realm.beginTransaction();

    realm.insertOrUpdate(entity);

    realm.commitTransaction();
    // The Realm is released through RealmHelper after the commit and before completion.
    RealmHelper.get().closeRealm(realm);

    emitter.onComplete();
  }
}
