/*
 * Loads every AssetCJ whose assetType is skeletal_type from a refreshed Realm and emits them as
 * one detached list before completing.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class SkeletalAssetsLoader
    implements ObservableOnSubscribe<List<AssetCJ>> {

  public static final SkeletalAssetsLoader INSTANCE = new SkeletalAssetsLoader();

  @Override
  public void subscribe(final ObservableEmitter<List<AssetCJ>> emitter) {
    final Realm refreshedRealm = AppHelpers.getRefreshedRealm();
    // The filter matches the value SkeletalAssetSaver writes; copying before closeRealm keeps the
    // list usable afterwards, and no match gives an empty list.
    emitter.onNext(refreshedRealm.copyFromRealm(
        refreshedRealm.where(AssetCJ.class)
                      .equalTo("assetType", "skeletal_type")
                      .findAll()));
    RealmHelper.get().closeRealm(refreshedRealm);
    emitter.onComplete();
  }
}
