/*
 * Observable source that loads one workout by id from a refreshed Realm, emits an unmanaged copy
 * or an error naming the id, and closes the Realm.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class WorkoutByIdQuery implements ObservableOnSubscribe {
  public final String workoutId;

  public WorkoutByIdQuery(String workoutId) {
    this.workoutId = workoutId;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    String workoutId = this.workoutId;

    Realm mRealm = AppHelpers.getRefreshedRealm();
    WorkoutEntity workout = AppHelpers.findFirstWhere(mRealm, WorkoutEntity.class, "id", workoutId);
    if (workout == null) {
      emitter.onError(new Throwable(AppHelpers.concatThree("Workout with id ", workoutId, " is not presented in database.")));
    } else {
      // The copy is taken before the Realm is closed below, so the emitted workout stays usable
      // after the close.
      emitter.onNext(mRealm.copyFromRealm(workout));
    }
    RealmHelper.get().closeRealm(mRealm);

    emitter.onComplete();
  }

}
