/*
 * Forwards a list of plans arriving from an RxJava stream to the presenter of the AddPlansModel
 * given at construction, and does nothing when that model has no presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IAddPlansPA;
import air.com.musclemotion.model.AddPlansModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * {@link Consumer} that invokes {@link IAddPlansPA.MA#plansLoaded(List)}
 * with loaded plans.
 */

public final class AddPlansLoadedConsumer implements Consumer<List<PlanEntity>> {

    public final AddPlansModel model;

    public AddPlansLoadedConsumer(AddPlansModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<PlanEntity> planEntities) {
        // The presenter is checked for null first, so a list that arrives with no presenter
        // attached is dropped rather than causing a NullPointerException.
        if (model.getPresenter() != null) {
            model.getPresenter().plansLoaded(planEntities);
        }
    }
}
