/*
 * Inserts or updates one Trainee in Realm inside a transaction and then signals completion.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class TraineeSaver implements CompletableOnSubscribe {
    public final Trainee trainee;

    public TraineeSaver(Trainee trainee) {
        this.trainee = trainee;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        realm.insertOrUpdate(trainee);
        realm.commitTransaction();
        // Completion is signalled only after the commit returns, so a downstream step runs once
        // the trainee is saved.
        emitter.onComplete();
    }
}
