/*
 * Looks up the Trainee whose id equals traineeId in a freshly refreshed Realm and emits a detached
 * copy. If no such Trainee exists, it logs the missing id and signals an error instead.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.model.ClientInformationModel;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class TraineeFetchObservable implements ObservableOnSubscribe<Trainee> {
    public final String traineeId;

    public TraineeFetchObservable(String traineeId) {
        this.traineeId = traineeId;
    }

    @Override
    public void subscribe(ObservableEmitter<Trainee> e) {
        final String traineeId = this.traineeId;
        final Realm r = AppHelpers.getRefreshedRealm();
        final Trainee trainee = AppHelpers.findFirstWhere(r, Trainee.class, "id", traineeId);
        if (trainee == null) {
            Logger.e(ClientInformationModel.class.getSimpleName(),
                     "getTraineeFromDB(String traineeId) not found. traineeId == " + traineeId);
            // This ends the stream with an error; onComplete is called only on the found path.
            e.onError(new Throwable("Trainee is not found"));
        } else {
            // copyFromRealm returns an unmanaged copy, so the emitted trainee does not depend on
            // this Realm instance staying open or on its thread.
            e.onNext(r.copyFromRealm(trainee));
            e.onComplete();
        }
    }
}
