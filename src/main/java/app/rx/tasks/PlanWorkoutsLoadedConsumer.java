/*
 * Hands a loaded workout list to the BasePlanModel's presenter, cast to IBasePlanPA.MA, and passes
 * back alongside it the tag supplied at construction. The list is dropped when no presenter is
 * attached.
 */
package app.rx.tasks;

import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.model.BasePlanModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PlanWorkoutsLoadedConsumer implements Consumer {
    public final BasePlanModel model;
    public final Object tag;

    public PlanWorkoutsLoadedConsumer(BasePlanModel model, Object tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public final void accept(Object param) {
        List workoutList = (List) param;
        if (model.getPresenter() != null) {
            ((IBasePlanPA.MA) model.getPresenter()).workoutsLoaded(tag, workoutList);
        }
    }
}
