/*
 * Looks up a trainee by id in refreshed storage and emits its name once before completing.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TraineeNameEmitter implements ObservableOnSubscribe<String> {
    public final String traineeId;

    public TraineeNameEmitter(String traineeId) {
        this.traineeId = traineeId;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) {
        Trainee trainee = AppHelpers.findFirstRefreshed(Trainee.class, "id", traineeId);
        // A missing trainee and a trainee with a null name both produce an empty string, so
        // exactly one value always arrives.
        if (trainee != null && trainee.getName() != null) {
            e.onNext(trainee.getName());
        } else {
            e.onNext("");
        }
        e.onComplete();
    }
}
