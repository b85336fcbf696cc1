/*
 * Forwards the list of plans read from the database to the plans fragment presenter through
 * plansFromDatabaseLoaded.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBaseWorkoutPlansFragmentPA;
import air.com.musclemotion.model.BasePlansFragmentModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PlansLoadedConsumer implements Consumer<List<PlanEntity>> {
    public final BasePlansFragmentModel model;

    public PlansLoadedConsumer(BasePlansFragmentModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<PlanEntity> r) {
        // The presenter is cast, so it must implement IBaseWorkoutPlansFragmentPA.MA. With no
        // presenter, the list is dropped.
        if (model.getPresenter() != null) {
            ((IBaseWorkoutPlansFragmentPA.MA) model.getPresenter()).plansFromDatabaseLoaded(r);
        }
    }
}
