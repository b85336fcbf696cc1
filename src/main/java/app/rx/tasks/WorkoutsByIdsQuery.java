/*
 * Observable source that looks up each id in a refreshed Realm, collects unmanaged copies of the
 * workouts it finds, and emits that list once before completing.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.ArrayList;

public final class WorkoutsByIdsQuery implements ObservableOnSubscribe {
  public final ArrayList ids;

  public WorkoutsByIdsQuery(ArrayList ids) {
    this.ids = ids;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    ArrayList ids = this.ids;

    Realm realm = AppHelpers.getRefreshedRealm();

    ArrayList<WorkoutEntity> workouts = new ArrayList<>();
    for (int i = 0; i < ids.size(); i++) {
      WorkoutEntity w = AppHelpers.findFirstWhere(realm, WorkoutEntity.class, "id", (String) ids.get(i));
      // Ids with no match are skipped, so the result can be shorter than ids; e.g. ids [a, b, c]
      // with b missing emit two workouts, and an empty ids list emits an empty list.
      if (w != null) {
        workouts.add(realm.copyFromRealm(w));
      }
    }
    RealmHelper.get().closeRealm(realm);

    emitter.onNext(workouts);
    emitter.onComplete();
  }
}
