/*
 * Stores one AssetCJ in Realm as a muscular asset, then emits that same object once and completes.
 * The work runs at subscribe time, so each subscription repeats the write.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class AssetSaver implements ObservableOnSubscribe<AssetCJ> {

    public final AssetCJ asset;

    public AssetSaver(AssetCJ asset) {
        this.asset = asset;
    }

    @Override
    public void subscribe(ObservableEmitter<AssetCJ> e) {
        final AssetCJ assetToSave = asset;
        final Realm r = RealmHelper.get().getRealm();
        // The type tag is set before the transaction so the stored row carries it.
        // MuscularAssetLoader selects assets by this same value.
        assetToSave.setAssetType("muscular_type");
        r.beginTransaction();
        r.insertOrUpdate(assetToSave);
        r.commitTransaction();
        RealmHelper.get().closeRealm(r);

        e.onNext(assetToSave);

        e.onComplete();
    }
}
