/*
 * Emits, once per subscription, a detached copy of every stored AssetsFilter. The query runs as a
 * transaction on the realm from RealmHelper, and AssetsFilterTransaction does the read and
 * completes the emitter.
 */
package app.realm.queries;

import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class AssetsFilterQuery implements ObservableOnSubscribe<List<AssetsFilter>> {

    public static final AssetsFilterQuery INSTANCE = new AssetsFilterQuery();

    @Override
    public void subscribe(ObservableEmitter<List<AssetsFilter>> emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.executeTransaction(new AssetsFilterTransaction(emitter, realm));
    }
}
