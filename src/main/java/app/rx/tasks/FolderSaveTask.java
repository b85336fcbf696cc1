/*
 * Saves a folder from a server response: an existing folder with the same id only gets its title
 * updated from the response's name, otherwise the folder is inserted. The response's folder is
 * then emitted and the stream completed.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class FolderSaveTask implements ObservableOnSubscribe<ExerciseFolder> {
  public final FolderResponse response;

  public FolderSaveTask(FolderResponse response) {
    this.response = response;
  }

  @Override
  public void subscribe(ObservableEmitter<ExerciseFolder> emitter) {
    FolderResponse resp = response;
    Realm realm = RealmHelper.get().getRealm();
    // Refreshing makes the lookup below see the latest committed data.
    realm.refresh();
    realm.beginTransaction();

    ExerciseFolder folder = realm.where(ExerciseFolder.class).equalTo("id", resp.getFolder().getId()).findFirst();
    if (folder != null) folder.setTitle(resp.getFolder().getName());
    else realm.insertOrUpdate(resp.getFolder());

    realm.commitTransaction();
    RealmHelper.get().closeRealm(realm);

    emitter.onNext(resp.getFolder());
    emitter.onComplete();
  }
}
