/*
 * Delivers a loaded workout list to the client-edit presenter together with the trainee id
 * captured at construction, so the presenter knows which trainee the list belongs to. The list is
 * ignored when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ClientEditWorkoutsLoadedConsumer implements Consumer {

    public final ClientEditModel model;
    public final String traineeId;

    public ClientEditWorkoutsLoadedConsumer(ClientEditModel model, String traineeId) {
        this.model = model;
        this.traineeId = traineeId;
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        if (model.getPresenter() != null) {
            model.getPresenter().workoutsLoaded(traineeId, list);
        }
    }
}
