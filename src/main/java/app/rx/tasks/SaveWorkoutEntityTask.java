/*
 * Observable source that writes one WorkoutEntity into Realm with insertOrUpdate inside a
 * transaction, closes the Realm, and then emits the same workout and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SaveWorkoutEntityTask implements ObservableOnSubscribe<WorkoutEntity> {

    private final WorkoutEntity workout;

    public SaveWorkoutEntityTask(WorkoutEntity workout) {
        this.workout = workout;
    }

    @Override
    public final void subscribe(ObservableEmitter<WorkoutEntity> e) {
        WorkoutEntity workout = this.workout;
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // insertOrUpdate leaves the workout unmanaged, so the object can still be emitted after
        // the Realm is closed.
        realm.insertOrUpdate(workout);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        e.onNext(workout);
        e.onComplete();
    }
}
