/*
 * Emits detached copies of every download whose activated field equals 1, then closes the Realm
 * and completes. It holds no per-call state, so the single shared instance serves each
 * subscription.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class DownloadsQueryTask implements ObservableOnSubscribe {
  public static final DownloadsQueryTask instance = new DownloadsQueryTask();

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    {
      Realm realm = AppHelpers.getRefreshedRealm();
      List downloads = realm.where(Download.class).equalTo("activated", Integer.valueOf(1)).findAll();
      // The copy is taken before closeRealm, so the emitted objects stay usable after the Realm is
      // closed. If no download matches, an empty list is emitted.
      emitter.onNext(realm.copyFromRealm(downloads));
      RealmHelper.get().closeRealm(realm);
      emitter.onComplete();
    }
  }
}
