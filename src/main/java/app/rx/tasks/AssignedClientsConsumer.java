/*
 * Forwards a loaded list of trainees to the CreateNewPlanModel's presenter as its assigned
 * clients.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AssignedClientsConsumer implements Consumer<List<Trainee>> {
    public final CreateNewPlanModel model;

    public AssignedClientsConsumer(CreateNewPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<Trainee> trainees) {
        // When the model has no presenter, the list is dropped and nothing else happens.
        if (model.getPresenter() != null) {
            model.getPresenter().assignedClientsLoaded(trainees);
        }
    }
}
