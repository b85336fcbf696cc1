/*
 * Upserts a list of Realm objects in one write transaction, closes the Realm, then emits the same
 * list instance and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public final class ListSaveTask implements ObservableOnSubscribe<List<? extends RealmObject>> {
  public final List<? extends RealmObject> entities;

  public ListSaveTask(List<? extends RealmObject> entities) {
    this.entities = entities;
  }

  @Override
  public void subscribe(ObservableEmitter<List<? extends RealmObject>> emitter) {
    List<? extends RealmObject> entities = this.entities;

    Realm realm = RealmHelper.get().getRealm();
    realm.beginTransaction();
    // Objects whose primary key is already stored replace the stored ones; the rest are inserted.
    realm.insertOrUpdate(entities);
    realm.commitTransaction();
    RealmHelper.get().closeRealm(realm);

    emitter.onNext(entities);
    emitter.onComplete();
  }
}
