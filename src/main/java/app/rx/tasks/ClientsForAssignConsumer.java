/*
 * Success callback that passes a loaded raw List of trainees to the assign-clients presenter
 * through traineesLoaded.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientsListForAssignModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ClientsForAssignConsumer implements Consumer<List> {
    private final ClientsListForAssignModel model;

    public ClientsForAssignConsumer(ClientsListForAssignModel model) {
        this.model = model;
    }

    @Override
    public void accept(List items) {
        // When the model has no presenter, the results are discarded instead of raising a
        // NullPointerException.
        if (model.getPresenter() != null) {
            model.getPresenter().traineesLoaded(items);
        }
    }
}
