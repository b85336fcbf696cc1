/*
 * Resolves a list of workout ids into detached WorkoutEntity copies, one query per id, against a
 * refreshed Realm. Ids with no stored workout are skipped. The Realm is closed before the list is
 * emitted once, and then the stream completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link ObservableOnSubscribe} that emits detached {@link WorkoutEntity}s with the given ids;
 * ids without a stored workout are skipped.
 */

public final class WorkoutEntitiesSubscriber implements ObservableOnSubscribe<List<WorkoutEntity>> {

    public final RealmList<RealmString> workoutIds;

    public WorkoutEntitiesSubscriber(RealmList<RealmString> workoutIds) {
        this.workoutIds = workoutIds;
    }

    @Override
    public void subscribe(ObservableEmitter<List<WorkoutEntity>> emitter) {
        RealmList<RealmString> ids = workoutIds;
        Realm realm = AppHelpers.getRefreshedRealm();
        List<WorkoutEntity> workouts = new ArrayList<>();
        // Querying each id separately keeps the result in the order of the ids, and a repeated id
        // produces a repeated copy.
        for (RealmString id : ids) {
            WorkoutEntity workout = realm.where(WorkoutEntity.class)
                    .equalTo("id", id.getValue())
                    .findFirst();
            if (workout != null) {
                // Each match is copied at once, because the managed object cannot be read after
                // the Realm is closed below.
                workouts.add(realm.copyFromRealm(workout));
            }
        }
        // Closing before emitting is possible only because every workout in the list is already
        // detached.
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(workouts);
        emitter.onComplete();
    }
}
