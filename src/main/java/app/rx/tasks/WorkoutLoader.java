/*
 * Looks up one WorkoutEntity by id in a refreshed Realm. A match is emitted as a detached copy
 * followed by completion, and no match ends the stream with an error naming the id.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import app.util.AppHelpers;

public final class WorkoutLoader implements ObservableOnSubscribe<WorkoutEntity> {
    public final String workoutId;

    public WorkoutLoader(String workoutId) {
        this.workoutId = workoutId;
    }

    @Override
    public void subscribe(ObservableEmitter<WorkoutEntity> e) {
        final Realm r = AppHelpers.getRefreshedRealm();
        final WorkoutEntity workout = AppHelpers.findFirstWhere(r, WorkoutEntity.class,
                "id", workoutId);
        if (workout == null) {
            // For example, id abc gives the message "Workout with id = abc doesn't exist".
            e.onError(new Throwable("Workout with id = " + workoutId + " doesn't exist"));
        } else {
            e.onNext(r.copyFromRealm(workout));
            e.onComplete();
        }
        // The Realm is closed on both paths, after copyFromRealm has made the emitted object
        // independent of this instance.
        RealmHelper.get().closeRealm(r);
    }
}
