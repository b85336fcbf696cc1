/*
 * Marks an AssetCJ as skeletal_type, stores it in Realm with insertOrUpdate, and emits the same
 * object once the write is committed.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SkeletalAssetSaver
    implements ObservableOnSubscribe<AssetCJ> {

  public final AssetCJ asset;

  public SkeletalAssetSaver(final AssetCJ asset) {
    this.asset = asset;
  }

  @Override
  public void subscribe(final ObservableEmitter<AssetCJ> emitter) {
    final AssetCJ skeletal = this.asset;
    final Realm realm = RealmHelper.get().getRealm();
    realm.beginTransaction();
    // The type is set on the passed-in object itself, so the caller's instance and the emitted one
    // carry the new type as well as the stored row.
    skeletal.setAssetType("skeletal_type");
    realm.insertOrUpdate(skeletal);
    realm.commitTransaction();
    RealmHelper.get().closeRealm(realm);

    emitter.onNext(skeletal);
    emitter.onComplete();
  }
}
