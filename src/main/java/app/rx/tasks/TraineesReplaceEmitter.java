/*
 * Replaces all stored trainees with the given list in a single Realm transaction, then emits that
 * same list and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class TraineesReplaceEmitter implements ObservableOnSubscribe<List<Trainee>> {
    public final List<Trainee> trainees;

    public TraineesReplaceEmitter(List<Trainee> trainees) {
        this.trainees = trainees;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Trainee>> e) {
        List<Trainee> trainees = this.trainees;
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        realm.beginTransaction();
        // Deleting every Trainee first means trainees absent from the new list are removed, not
        // just left in place.
        realm.delete(Trainee.class);
        realm.insertOrUpdate(trainees);
        realm.commitTransaction();
        e.onNext(trainees);
        e.onComplete();
    }
}
