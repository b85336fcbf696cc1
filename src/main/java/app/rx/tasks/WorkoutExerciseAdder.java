/*
 * Records that an exercise was added to a workout by writing a WorkoutsWithAddedExercise for the
 * workout id, the record that WorkoutExistsChecker later looks up by "id".
 */
package app.rx.tasks;

import air.com.musclemotion.entities.WorkoutsWithAddedExercise;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class WorkoutExerciseAdder implements CompletableOnSubscribe {
    public final String workoutId;

    public WorkoutExerciseAdder(String workoutId) {
        this.workoutId = workoutId;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // refresh() brings the realm to its latest version before the write begins; completion
        // follows the commit.
        realm.refresh();
        realm.beginTransaction();
        WorkoutsWithAddedExercise workoutsWithAddedExercise = new WorkoutsWithAddedExercise(workoutId);
        realm.insertOrUpdate(workoutsWithAddedExercise);
        realm.commitTransaction();
        emitter.onComplete();
    }
}
