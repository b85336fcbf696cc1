/*
 * Observable source that stores one WorkoutEntity with insertOrUpdate in a Realm transaction,
 * closes the Realm, and emits the same workout before completing.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SaveWorkoutTask implements ObservableOnSubscribe<WorkoutEntity> {

    private final WorkoutEntity workout;

    public SaveWorkoutTask(WorkoutEntity workout) {
        this.workout = workout;
    }

    @Override
    public final void subscribe(ObservableEmitter<WorkoutEntity> e) {
        WorkoutEntity workout = this.workout;
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // insertOrUpdate does not attach the workout to the Realm, so it is still readable after
        // closeRealm.
        realm.insertOrUpdate(workout);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        e.onNext(workout);
        e.onComplete();
    }
}
