/*
 * Writes one AutoLoadEntity to Realm in a single transaction, releases the Realm through
 * RealmHelper, and then completes the Completable. A subscriber is told of success only after the
 * write is committed.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class AutoLoadEntitySaver implements CompletableOnSubscribe {

    public final AutoLoadEntity entity;

    public AutoLoadEntitySaver(AutoLoadEntity entity) {
        this.entity = entity;
    }

    @Override
    public final void subscribe(CompletableEmitter e) {
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        realm.beginTransaction();
        realm.insertOrUpdate(entity);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        // Completion comes only after commit and close have both returned.
        e.onComplete();
    }
}
