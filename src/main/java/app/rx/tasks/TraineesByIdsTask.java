/*
 * Emits detached copies of the stored trainees whose ids appear in the given list, then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public final class TraineesByIdsTask implements ObservableOnSubscribe<List<Trainee>> {
  public final List<String> ids;

  public TraineesByIdsTask(List<String> ids) {
    this.ids = ids;
  }

  @Override
  public void subscribe(ObservableEmitter<List<Trainee>> emitter) {
    List<String> ids = this.ids;

    Realm realm = AppHelpers.getRefreshedRealm();

    String[] array = new String[ids.size()];
    int i = 0;
    // Copies the ids into an array in iteration order, as the in query takes an array.
    for (String id : ids) array[i++] = id;

    RealmResults<Trainee> results = realm.where(Trainee.class)
        .in("id", array).findAll();

    // Ids with no stored trainee are left out, so the result can be shorter than the input.
    emitter.onNext(realm.copyFromRealm(results));
    emitter.onComplete();
  }
}
