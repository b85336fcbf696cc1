/*
 * Writes one WorkoutItemEntity to Realm with insertOrUpdate, replacing any row with the same key,
 * and completes after the commit.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class WorkoutItemSaver
    implements CompletableOnSubscribe {

  public final WorkoutItemEntity entity;

  public WorkoutItemSaver(final WorkoutItemEntity entity) {
    this.entity = entity;
  }

  @Override
  public void subscribe(final CompletableEmitter emitter) {
    final WorkoutItemEntity entity = this.entity;
    final Realm realm = RealmHelper.get().getRealm();
    // refresh brings the Realm to its latest state before the write transaction begins.
    realm.refresh();
    realm.beginTransaction();
    realm.insertOrUpdate(entity);
    realm.commitTransaction();

    // Completion is signalled only after commitTransaction has returned.
    emitter.onComplete();
  }

}
