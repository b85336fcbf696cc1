/*
 * Tells the EditPlanPresenter that a plan was copied, passing along the emitted PlanEntity.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.EditPlanModel;
import air.com.musclemotion.presenter.EditPlanPresenter;

import io.reactivex.functions.Consumer;

public final class PlanCopiedConsumer implements Consumer<PlanEntity> {
    public final EditPlanModel model;

    public PlanCopiedConsumer(EditPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(PlanEntity workoutModel) {
        // The presenter field is read once into a local, so the null check and the call use the
        // same reference.
        EditPlanPresenter presenter = model.presenter;
        if (presenter != null) {
            presenter.planCopied(workoutModel);
        }
    }
}
