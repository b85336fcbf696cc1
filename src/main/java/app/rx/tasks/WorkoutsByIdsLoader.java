/*
 * Observable source that loads every WorkoutEntity whose id is in the given list from a refreshed
 * Realm. It emits them as one unmanaged list, or emits an error message when none match.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public final class WorkoutsByIdsLoader implements ObservableOnSubscribe<List<WorkoutEntity>> {

    private final List<String> ids;

    public WorkoutsByIdsLoader(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public void subscribe(ObservableEmitter<List<WorkoutEntity>> e) {
        List<String> ids = this.ids;
        // Realm's in() filter takes an array, so the id list is copied into one.
        String[] idsArray = ids.toArray(new String[ids.size()]);
        List<WorkoutEntity> workouts;

        Realm realm = AppHelpers.getRefreshedRealm();
        RealmResults<WorkoutEntity> workoutEntities = realm.where(WorkoutEntity.class).in("id", idsArray).findAll();

        // Partial matches still count as success: for example, ids [a, b, c] with only a and c
        // stored emit two workouts.
        if (workoutEntities.size() > 0) {
            workouts = realm.copyFromRealm(workoutEntities);
            e.onNext(workouts);
        } else {
            AppHelpers.emitErrorMessage("Workouts not found", e);
        }
        // The unmanaged copy was made before this point, and the Realm is closed on both branches.
        RealmHelper.get().closeRealm(realm);

        e.onComplete();
    }
}
