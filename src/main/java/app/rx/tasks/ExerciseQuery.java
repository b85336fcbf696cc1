/*
 * Observable source that looks up one exercise asset by id in a refreshed Realm and emits an
 * unmanaged copy, or emits an error when nothing matches.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetExtendedEJ;

import android.text.TextUtils;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class ExerciseQuery implements ObservableOnSubscribe {
  public final String mode;
  public final String id;

  public ExerciseQuery(String mode, String id) {
    this.mode = mode;
    this.id = id;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    String mode = this.mode;
    String id = this.id;

    Realm realm = AppHelpers.getRefreshedRealm();
    AssetExtendedEJ assetExtendedEJ;
    // A null or empty mode searches by id only; any other mode also requires the asset's mode
    // field to equal it.
    if (TextUtils.isEmpty(mode)) {
      assetExtendedEJ = AppHelpers.findFirstWhere(realm, AssetExtendedEJ.class, "id", id);
    } else {
      assetExtendedEJ = (AssetExtendedEJ) AppHelpers.findFirstByTwo(realm.where(AssetExtendedEJ.class), "id", id, "mode", mode);
    }
    if (assetExtendedEJ != null) {
      // copyFromRealm emits an unmanaged copy, so the result does not depend on this Realm
      // instance.
      emitter.onNext(realm.copyFromRealm(assetExtendedEJ));
    } else {
      AppHelpers.emitErrorMessage("getExerciseFromDB(String id) -> assetExtendedEJ == null", emitter);
    }
  }
}
