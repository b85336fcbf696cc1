/*
 * Finds a trainee by id with a refreshed lookup, emits its name, then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.util.AppHelpers;

public final class TraineeNameLookup implements ObservableOnSubscribe<String> {
    public final String traineeId;

    public TraineeNameLookup(String traineeId) {
        this.traineeId = traineeId;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) {
        final Trainee trainee = AppHelpers.findFirstRefreshed(Trainee.class, "id", traineeId);
        // A missing trainee and a null name both become an empty string, so subscribers never
        // receive null and a missing record is not reported as an error.
        if (trainee == null) {
            e.onNext("");
        } else {
            final String name = trainee.getName();
            e.onNext(name == null ? "" : name);
        }
        e.onComplete();
    }
}
