/*
 * Completable source that stores a single workout item in Realm within its own transaction,
 * replacing any stored item with the same primary key, and completes once the transaction is
 * committed.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class SaveWorkoutItemEmitter implements CompletableOnSubscribe {
    public final WorkoutItemEntity item;

    public SaveWorkoutItemEmitter(WorkoutItemEntity item) {
        this.item = item;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        WorkoutItemEntity item = this.item;
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        realm.beginTransaction();
        realm.insertOrUpdate(item);
        realm.commitTransaction();
        // The Realm is closed before onComplete, so downstream code runs after this instance is
        // released.
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}
