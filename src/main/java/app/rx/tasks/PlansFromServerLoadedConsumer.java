/*
 * Passes plans fetched from the server to the plans presenter, which must implement
 * IBaseWorkoutPlansFragmentPA.MA for the cast to succeed; nothing happens when the presenter is
 * null.
 */
package app.rx.tasks;

import air.com.musclemotion.interfaces.presenter.IBaseWorkoutPlansFragmentPA;
import air.com.musclemotion.model.BasePlansFragmentModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PlansFromServerLoadedConsumer implements Consumer<List> {
    public final BasePlansFragmentModel model;

    public PlansFromServerLoadedConsumer(BasePlansFragmentModel model) {
        this.model = model;
    }

    @Override
    public void accept(List plans) {
        if (model.getPresenter() != null) {
            ((IBaseWorkoutPlansFragmentPA.MA) model.getPresenter()).plansFromServerLoaded(plans);
        }
    }
}
