/*
 * Success callback for plans fetched from the server: passes the PlanEntity list unchanged to the
 * model's presenter through plansFromServerLoaded, and drops it when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.BasePlansFragmentModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ServerPlansLoadedConsumer implements Consumer<List<PlanEntity>> {
    public final BasePlansFragmentModel model;

    public ServerPlansLoadedConsumer(BasePlansFragmentModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<PlanEntity> planEntities) {
        BasePlansFragmentModel model = this.model;
        if (model.getPresenter() != null) {
            model.getPresenter().plansFromServerLoaded(planEntities);
        }
    }
}
