/*
 * Observable source that finds one PartCJ by id in a refreshed Realm and emits an unmanaged copy,
 * or fails with the muscle_error string resource when no part matches.
 */
package app.rx.tasks;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PartCJ;

import android.content.Context;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class PartByIdQuery implements ObservableOnSubscribe {
  public final String id;
  public final Context context;

  public PartByIdQuery(String id, Context context) {
    this.id = id;
    this.context = context;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    String id = this.id;
    Context context = this.context;

    Realm realm = AppHelpers.getRefreshedRealm();
    PartCJ partById = AppHelpers.findFirstWhere(realm, PartCJ.class, "id", id);
    // The context is used only here, to resolve the error text from resources.
    if (partById == null) {
      emitter.onError(new Throwable(context.getString(R.string.muscle_error)));
    } else {
      emitter.onNext(realm.copyFromRealm(partById));
    }

    emitter.onComplete();
  }
}
