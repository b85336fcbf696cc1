/*
 * Looks up one auto-load record by integer id in a refreshed Realm and emits a detached copy. If
 * no record matches, it reports the message "Auto Load not found" instead, and it completes
 * afterward in both cases.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoLoadEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class AutoLoadQueryTask implements ObservableOnSubscribe {
  public final int autoLoadId;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    int autoLoadId = this.autoLoadId;
    {
      Realm realm = AppHelpers.getRefreshedRealm();
      // findFirst yields null when no row has this id, which selects the error branch. For
      // example, id 7 with no stored row gives the not-found message.
      AutoLoadEntity entity = realm.where(AutoLoadEntity.class).equalTo("id", Integer.valueOf(autoLoadId)).findFirst();
      if (entity != null) {
        // copyFromRealm returns an unmanaged copy, so the emitted object does not depend on this
        // Realm instance.
        emitter.onNext(realm.copyFromRealm(entity));
      } else {
        AppHelpers.emitErrorMessage("Auto Load not found", emitter);
      }
      emitter.onComplete();
    }
  }

  public AutoLoadQueryTask(int autoLoadId) {
    this.autoLoadId = autoLoadId;
  }
}
