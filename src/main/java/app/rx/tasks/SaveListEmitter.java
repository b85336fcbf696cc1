/*
 * Completable source that writes a list of Realm models to the database in one transaction,
 * inserting new objects and overwriting existing ones with the same primary key, then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

public final class SaveListEmitter implements CompletableOnSubscribe {
    public final List<? extends RealmModel> items;

    public SaveListEmitter(List<? extends RealmModel> items) {
        this.items = items;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        List<? extends RealmModel> items = this.items;
        Realm realm = RealmHelper.get().getRealm();
        // Refreshing first brings this Realm instance up to date with commits from other threads
        // before the write.
        realm.refresh();
        realm.beginTransaction();
        realm.insertOrUpdate(items);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}
