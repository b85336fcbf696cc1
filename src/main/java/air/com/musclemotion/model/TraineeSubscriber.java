/*
 * Wraps a Trainee so it can be saved through either an Observable or a Completable source. The
 * Completable path picks the saving model by kind. The Observable path ignores kind and always
 * uses ClientContactModel, so kind matters only when the instance is used as a Completable source.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.Trainee;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TraineeSubscriber implements ObservableOnSubscribe, CompletableOnSubscribe {
    // Selects which model saves the trainee.
    public final int kind;
    public final Trainee trainee;

    public TraineeSubscriber(Trainee trainee, int kind) {
        this.kind = kind;
        this.trainee = trainee;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Because the default branch also catches 0, only the exact value 1 reaches
        // ClientDataModel.
        switch (kind) {
            case 1:
                ClientDataModel.invokeSaveTrainee(trainee, emitter);
                return;
            default:
                ClientInformationModel.writeTraineeToDatabase(trainee, emitter);
                return;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ClientContactModel.saveTrainee(trainee, emitter);
    }
}
