/*
 * Reads every AssetCJ tagged as a muscular asset from a refreshed Realm and emits them as one
 * detached list. AssetSaver sets that tag when storing.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

import app.util.AppHelpers;

public final class MuscularAssetLoader implements ObservableOnSubscribe<List<AssetCJ>> {

    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final MuscularAssetLoader INSTANCE = new MuscularAssetLoader();

    @Override
    public void subscribe(ObservableEmitter<List<AssetCJ>> e) {
        final Realm r = AppHelpers.getRefreshedRealm();
        final List<AssetCJ> assets = r.where(AssetCJ.class).
                equalTo("assetType", "muscular_type").findAll();
        // The copy is taken before the Realm is closed because the query results are tied to that
        // instance. An empty match still emits an empty list.
        e.onNext(r.copyFromRealm(assets));
        RealmHelper.get().closeRealm(r);
        e.onComplete();
    }
}
