/*
 * Passes a loaded Trainee to the ClientEditModel's presenter through traineeLoaded. If no
 * presenter is attached when the result arrives, the trainee is dropped.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Consumer;

public final class TraineeLoadedConsumer implements Consumer {
    public final ClientEditModel model;

    public TraineeLoadedConsumer(ClientEditModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object param) {
        Trainee trainee = (Trainee) param;
        if (model.getPresenter() != null) {
            model.getPresenter().traineeLoaded(trainee);
        }
    }
}
