/*
 * Loads the Trainee with the given id from a refreshed Realm and emits an unmanaged copy of it.
 * When no match exists, it reports a "Trainee not found" message through AppHelpers instead.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

/**
 * A simple observable that returns Trainee object
 */
public final class TraineeLoader2 implements ObservableOnSubscribe<Trainee> {
    public final String traineeId;

    public TraineeLoader2(String traineeId) {
        this.traineeId = traineeId;
    }

    @Override
    public void subscribe(ObservableEmitter<Trainee> e) {
        final Realm r = AppHelpers.getRefreshedRealm();
        final Trainee trainee = AppHelpers.findFirstWhere(r, Trainee.class, "id", traineeId);
        if (trainee == null) {
            AppHelpers.emitErrorMessage("Trainee not found", e);
        } else {
            // copyFromRealm detaches the trainee, so subscribers can use it independently of this
            // Realm instance.
            e.onNext(r.copyFromRealm(trainee));
        }
        // Completion is signalled after both branches, not only after a successful emission.
        e.onComplete();
    }
}
