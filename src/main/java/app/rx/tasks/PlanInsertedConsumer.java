/*
 * Reports one inserted PlanEntity to the plans fragment presenter, passing false as the second
 * argument of planInserted.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBaseWorkoutPlansFragmentPA;
import air.com.musclemotion.model.BasePlansFragmentModel;

import io.reactivex.functions.Consumer;

public final class PlanInsertedConsumer implements Consumer<PlanEntity> {
    public final BasePlansFragmentModel model;

    public PlanInsertedConsumer(BasePlansFragmentModel model) {
        this.model = model;
    }

    @Override
    public void accept(PlanEntity planEntity) {
        // The presenter is cast to IBaseWorkoutPlansFragmentPA.MA, so it must implement that
        // interface or a ClassCastException is thrown. Nothing happens when there is no presenter.
        if (model.getPresenter() != null) {
            ((IBaseWorkoutPlansFragmentPA.MA) model.getPresenter()).planInserted(planEntity, false);
        }
    }
}
