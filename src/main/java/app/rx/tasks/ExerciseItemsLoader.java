/*
 * Reads every ExerciseItem from a refreshed Realm, emits them as one detached list, closes the
 * Realm and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class ExerciseItemsLoader
    implements ObservableOnSubscribe<List<ExerciseItem>> {

  public static final ExerciseItemsLoader INSTANCE = new ExerciseItemsLoader();

  @Override
  public void subscribe(final ObservableEmitter<List<ExerciseItem>> emitter) {
    final Realm refreshedRealm = AppHelpers.getRefreshedRealm();
    // copyFromRealm runs before closeRealm, so the emitted list stays usable after the Realm is
    // closed; an empty table yields an empty list.
    emitter.onNext(
        refreshedRealm.copyFromRealm(refreshedRealm.where(ExerciseItem.class).findAll()));
    RealmHelper.get().closeRealm(refreshedRealm);
    emitter.onComplete();
  }
}
