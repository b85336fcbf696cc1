/*
 * Saves one trainee into Realm in a single transaction and emits only the trainee's id, so
 * downstream steps continue with the id rather than the object.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class TraineeSaveTask implements ObservableOnSubscribe {
  public final Trainee trainee;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    Trainee trainee = this.trainee;
    {
      Realm realm = RealmHelper.get().getRealm();
      realm.beginTransaction();
      // For a trainee whose primary key already exists, insertOrUpdate overwrites the stored row
      // instead of adding a duplicate.
      realm.insertOrUpdate(trainee);
      realm.commitTransaction();
      emitter.onNext(trainee.getId());
      emitter.onComplete();
    }
  }

  public TraineeSaveTask(Trainee trainee) {
    this.trainee = trainee;
  }
}
