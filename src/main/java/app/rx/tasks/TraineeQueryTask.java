/*
 * Looks up a trainee by string id in a refreshed Realm and emits a detached copy. If none is
 * found, it signals an error whose message includes the missing id.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class TraineeQueryTask implements ObservableOnSubscribe {
  public final String traineeId;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    String traineeId = this.traineeId;
    {
      Realm realm = AppHelpers.getRefreshedRealm();
      Trainee trainee = AppHelpers.findFirstWhere(realm, Trainee.class, "id", traineeId);
      if (trainee == null) {
        // The message is built by concatThree from the two fixed texts around the id, so the
        // failing id appears in the error.
        emitter.onError(new Throwable(AppHelpers.concatThree("Trainee with id = ", traineeId, "  not exists")));
      } else {
        emitter.onNext(realm.copyFromRealm(trainee));
      }
      emitter.onComplete();
    }
  }

  public TraineeQueryTask(String traineeId) {
    this.traineeId = traineeId;
  }
}
