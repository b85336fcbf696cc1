/*
 * Passes the raw list of loaded target entities to the presenter's targetsLoaded, or ignores the
 * result if the model has no presenter when it arrives.
 */
package app.rx.tasks;

import air.com.musclemotion.model.AddNewTargetModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TargetsLoadedConsumer implements Consumer<List> {
    public final AddNewTargetModel model;

    public TargetsLoadedConsumer(AddNewTargetModel model) {
        this.model = model;
    }

    @Override
    public void accept(List entities) {
        if (model.getPresenter() != null) {
            model.getPresenter().targetsLoaded(entities);
        }
    }
}
