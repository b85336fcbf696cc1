/*
 * Replaces all stored Trainee rows with the given list. Inside one transaction it deletes every
 * Trainee and inserts the new ones, then commits, emits the same list and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class TraineesSaver implements ObservableOnSubscribe {

    public final List trainees;

    public TraineesSaver(List trainees) {
        this.trainees = trainees;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        List toBurden = trainees;
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        realm.beginTransaction();
        // Deleting first removes trainees that are missing from the new list. An upsert alone
        // would leave them stored.
        realm.delete(Trainee.class);
        realm.insertOrUpdate(toBurden);
        realm.commitTransaction();
        emitter.onNext(toBurden);
        emitter.onComplete();
    }
}
