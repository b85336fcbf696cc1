/*
 * Emits the stored exercises whose ids are in the given list, as detached copies, then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.ExerciseItem;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public final class ExercisesByIdsTask implements ObservableOnSubscribe<List<ExerciseItem>> {
  public final List<String> ids;

  public ExercisesByIdsTask(List<String> ids) {
    this.ids = ids;
  }

  @Override
  public void subscribe(ObservableEmitter<List<ExerciseItem>> emitter) {
    List<String> ids = this.ids;

    // An empty id list emits an empty list without opening a Realm.
    if (ids.size() == 0) emitter.onNext(new ArrayList<>());
    else {
      Realm realm = AppHelpers.getRefreshedRealm();
      // Ids with no stored exercise are simply absent, so the result can be shorter than the id
      // list.
      RealmResults<ExerciseItem> results = realm.where(ExerciseItem.class)
          .in("id", ids.toArray(new String[0])).findAll();

      emitter.onNext(realm.copyFromRealm(results));
    }
    emitter.onComplete();
  }
}
