/*
 * Writes a list of Realm objects with insertOrUpdate in one transaction, closes the realm through
 * RealmHelper, then emits the same list and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class RealmListSaver implements ObservableOnSubscribe {
    public final List items;

    public RealmListSaver(List items) {
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // The emitted list is the one passed in, and it is emitted only after the commit and the
        // close.
        realm.insertOrUpdate(items);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(items);
        emitter.onComplete();
    }
}
