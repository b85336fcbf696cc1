/*
 * Writes a list of Realm objects with insertOrUpdate in a single transaction, closes the Realm,
 * then emits the same list instance and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class ListSaveSubscribe implements ObservableOnSubscribe<List> {
    public final List items;

    public ListSaveSubscribe(List items) {
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter<List> emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // Objects whose primary key already exists are overwritten, not duplicated.
        realm.insertOrUpdate(items);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(items);
        emitter.onComplete();
    }
}
