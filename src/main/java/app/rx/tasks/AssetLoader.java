/*
 * Looks up one AssetCJ by id in a freshly refreshed Realm and emits a detached copy followed by
 * completion, or an error when no row matches.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetCJ;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class AssetLoader
    implements ObservableOnSubscribe<AssetCJ> {

  public final String assetId;

  public AssetLoader(final String assetId) {
    this.assetId = assetId;
  }

  @Override
  public void subscribe(final ObservableEmitter<AssetCJ> emitter) {
    final Realm refreshedRealm = AppHelpers.getRefreshedRealm();
    final AssetCJ asset =
        AppHelpers.findFirstWhere(refreshedRealm, AssetCJ.class, "id", this.assetId);
    if (asset != null) {
      // copyFromRealm gives an unmanaged copy, so subscribers can use the asset without holding on
      // to the Realm instance.
      emitter.onNext(refreshedRealm.copyFromRealm(asset));
      emitter.onComplete();
    } else {
      AppHelpers.emitErrorMessage("Asset is not presented in database", emitter);
    }
  }
}
