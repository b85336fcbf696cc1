/*
 * Saves one Trainee on subscription: refreshes the realm from RealmHelper, inserts or updates the
 * object in a manual transaction, then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class TraineeSaveSubscribe implements CompletableOnSubscribe {
    public final Trainee trainee;

    public TraineeSaveSubscribe(final Trainee trainee) {
        this.trainee = trainee;
    }

    @Override
    public void subscribe(final CompletableEmitter emitter) {
        final Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        realm.beginTransaction();
        // insertOrUpdate replaces an existing row that has the same primary key instead of failing
        // on the duplicate.
        realm.insertOrUpdate(trainee);
        realm.commitTransaction();
        emitter.onComplete();
    }
}
