/*
 * Logs a plans-list load failure, then reports an empty list to the presenter. The screen
 * therefore gets an ordinary empty result instead of an error, and nothing reaches the presenter
 * if none is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.PlansListModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class PlansListLoadErrorHandler implements Consumer<Throwable> {
    public final PlansListModel model;

    public PlansListLoadErrorHandler(PlansListModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Throwable throwable) {
        Logger.e(PlansListModel.class.getSimpleName(), "loadPlansList(String traineeId)", throwable);
        // on failure the presenter gets an empty list
        if (model.getPresenter() != null) {
            model.getPresenter().plansLoaded(new ArrayList<>());
        }
    }
}
