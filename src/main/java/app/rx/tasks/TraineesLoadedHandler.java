/*
 * Delivers a loaded list of trainees to the AllAssignedToPlanModel's presenter through
 * traineesLoaded. The list is dropped when the model has no presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.model.AllAssignedToPlanModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TraineesLoadedHandler implements Consumer<List<Trainee>> {
    public final AllAssignedToPlanModel model;

    public TraineesLoadedHandler(AllAssignedToPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<Trainee> trainees) {
        if (model.getPresenter() != null) {
            model.getPresenter().traineesLoaded(trainees);
        }
    }
}
