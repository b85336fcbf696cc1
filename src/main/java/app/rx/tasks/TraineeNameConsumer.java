/*
 * Passes a loaded trainee name to the ClientDataModel's presenter through traineeNameLoaded, and
 * does nothing when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientDataModel;

import io.reactivex.functions.Consumer;

public final class TraineeNameConsumer implements Consumer<String> {
    public final ClientDataModel model;

    public TraineeNameConsumer(ClientDataModel model) {
        this.model = model;
    }

    @Override
    public void accept(String name) {
        if (model.getPresenter() != null) {
            model.getPresenter().traineeNameLoaded(name);
        }
    }
}
