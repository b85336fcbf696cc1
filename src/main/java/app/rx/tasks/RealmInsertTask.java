/*
 * Inserts or updates the given list of Realm objects in one transaction and closes the Realm. It
 * then emits the same list it received and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class RealmInsertTask implements ObservableOnSubscribe {
  public final List items;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    List items = this.items;
    {
      Realm realm = RealmHelper.get().getRealm();
      realm.beginTransaction();
      realm.insertOrUpdate(items);
      realm.commitTransaction();
      RealmHelper.get().closeRealm(realm);
      // The emitted list is the caller's own instance, not objects read back from Realm.
      emitter.onNext(items);
      emitter.onComplete();
    }
  }

  public RealmInsertTask(List items) {
    this.items = items;
  }
}
