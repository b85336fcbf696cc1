/*
 * Writes muscle items into Realm in one transaction and emits a completed Completable as its
 * single item. It then saves the response's current timestamp under the "muscular/submuscles" sync
 * key and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.model.ExerciseModel;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class MuscleItemsSaveTask implements ObservableOnSubscribe {
  public final ExerciseModel model;
  public final MuscleItemsEntity items;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    ExerciseModel model = this.model;
    MuscleItemsEntity items = this.items;
    {
      Realm realm = RealmHelper.get().getRealm();
      realm.beginTransaction();
      // insertOrUpdate replaces rows whose primary keys match, so saving the same items twice
      // leaves one stored copy of each.
      realm.insertOrUpdate(items.getMuscleItems());
      realm.commitTransaction();
      realm.close();
      emitter.onNext(Completable.complete());
      // The timestamp is saved only after the commit and close, so if the write throws, the
      // previous last-sync value stays in place.
      model.syncPreferences.saveLastSync("muscular/submuscles", items.getCurrentTimestamp());
      emitter.onComplete();
    }
  }

  public MuscleItemsSaveTask(ExerciseModel model, MuscleItemsEntity items) {
    this.model = model;
    this.items = items;
  }
}
