/*
 * Writes every element of the raw RealmList to Realm with insertOrUpdate in one transaction on the
 * subscribing thread, and then closes the Realm.
 */
package app.rx.tasks;

import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;

public final class RealmListSaveObservable implements ObservableOnSubscribe<Completable> {
    public final RealmList items;

    public RealmListSaveObservable(RealmList items) {
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter<Completable> e) {
        final Realm r = RealmHelper.get().getRealm();
        r.beginTransaction();
        r.insertOrUpdate(items);
        r.commitTransaction();
        RealmHelper.get().closeRealm(r);

        // The emitted Completable carries no data; it only signals that the write committed, and
        // it is followed by completion.
        e.onNext(Completable.complete());
        e.onComplete();
    }
}
