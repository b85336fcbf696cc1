/*
 * Saves a list of objects to Realm in one transaction and re-emits that list, following the same
 * steps as RealmListSaver.
 */
package app.rx.tasks;

import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class RealmObjectsSaver implements ObservableOnSubscribe {
    public final List items;

    public RealmObjectsSaver(List items) {
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // An empty list still commits an empty transaction and emits the empty list, so
        // subscribers still get one item and then completion.
        realm.insertOrUpdate(items);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(items);
        emitter.onComplete();
    }
}
