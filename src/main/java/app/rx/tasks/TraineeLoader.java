/*
 * Finds one Trainee by id in a refreshed Realm and emits a detached copy, or an error naming the
 * id when no such row is stored.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class TraineeLoader
    implements ObservableOnSubscribe<Trainee> {

  public final String traineeId;

  public TraineeLoader(final String id) {
    this.traineeId = id;
  }

  @Override
  public void subscribe(final ObservableEmitter<Trainee> emitter) {
    final Realm refreshedRealm = AppHelpers.getRefreshedRealm();
    final Trainee trainee =
        AppHelpers.findFirstWhere(refreshedRealm, Trainee.class, "id", this.traineeId);
    if (trainee == null) {
      // The message joins the fixed text around traineeId through concatThree, so the log shows
      // which id was missing.
      emitter.onError(
          new Throwable(AppHelpers.concatThree("trainee with id = ", this.traineeId,
                                               " is not present in database")));
    } else {
      emitter.onNext(refreshedRealm.copyFromRealm(trainee));
    }
    // onComplete is called in both branches, after either the trainee or the error.
    emitter.onComplete();
  }
}
