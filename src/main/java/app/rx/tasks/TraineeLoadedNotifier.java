/*
 * Passes a loaded Trainee to the client-information presenter when one is attached to the model.
 * Otherwise the trainee is dropped without any error.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.model.ClientInformationModel;

import io.reactivex.functions.Consumer;

public final class TraineeLoadedNotifier implements Consumer<Trainee> {
    public final ClientInformationModel model;

    public TraineeLoadedNotifier(ClientInformationModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Trainee trainee) {
        if (model.getPresenter() != null) {
            model.getPresenter().traineeLoaded(trainee);
        }
    }
}
