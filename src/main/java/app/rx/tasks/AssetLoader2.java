/*
 * Looks up one AssetCJ row whose id field equals the given id in a refreshed Realm, then emits it
 * and completes, or passes the message Asset is not presented in database to
 * AppHelpers.emitErrorMessage when no row matches.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetCJ;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class AssetLoader2 implements ObservableOnSubscribe {

    public final String id;

    public AssetLoader2(String id) {
        this.id = id;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String wantedName = id;
        Realm realm = AppHelpers.getRefreshedRealm();
        AssetCJ assetCJ = AppHelpers.findFirstWhere(realm, AssetCJ.class, "id", wantedName);
        if (assetCJ != null) {
            // copyFromRealm returns an unmanaged copy, so subscribers get a plain object that is
            // not tied to this Realm instance.
            emitter.onNext(realm.copyFromRealm(assetCJ));
            emitter.onComplete();
        } else {
            AppHelpers.emitErrorMessage("Asset is not presented in database", emitter);
        }
    }
}
