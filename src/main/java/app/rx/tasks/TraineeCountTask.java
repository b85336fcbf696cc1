/*
 * Counts the stored Trainee objects after refreshing the Realm, emits that count as a Long and
 * completes; one shared instance serves every subscriber.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class TraineeCountTask implements ObservableOnSubscribe<Long> {

  public static final TraineeCountTask instance = new TraineeCountTask();

  @Override
  public void subscribe(ObservableEmitter<Long> emitter) {
    Realm realm = RealmHelper.get().getRealm();
    realm.refresh();
    long count = realm.where(Trainee.class).count();
    emitter.onNext(count);
    emitter.onComplete();
  }
}
