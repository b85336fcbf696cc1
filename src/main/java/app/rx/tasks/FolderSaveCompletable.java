/*
 * Completable source that writes one folder to Realm with insertOrUpdate, so an existing object
 * with the same primary key is replaced; it then closes the Realm and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class FolderSaveCompletable implements CompletableOnSubscribe {
  public final ExerciseFolder folder;

  public FolderSaveCompletable(ExerciseFolder folder) {
    this.folder = folder;
  }

  @Override
  public void subscribe(CompletableEmitter emitter) {
    ExerciseFolder folder = this.folder;
    Realm realm = RealmHelper.get().getRealm();

    // Realm writes must happen inside a transaction, and insertOrUpdate fails outside one.
    realm.beginTransaction();
    realm.insertOrUpdate(folder);
    realm.commitTransaction();
    RealmHelper.get().closeRealm(realm);

    emitter.onComplete();
  }
}
