/*
 * Deletes every stored Download in one write transaction, closes the Realm and completes without
 * emitting an item.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class DownloadsClearTask implements ObservableOnSubscribe<Object> {

  public static final DownloadsClearTask instance = new DownloadsClearTask();

  @Override
  public void subscribe(ObservableEmitter<Object> emitter) {
    Realm realm = RealmHelper.get().getRealm();
    realm.beginTransaction();
    realm.delete(Download.class);
    // The commit comes before closing, since a Realm must not be closed while a write transaction
    // is still open.
    realm.commitTransaction();
    RealmHelper.get().closeRealm(realm);
    emitter.onComplete();
  }
}
