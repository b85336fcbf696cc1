/*
 * Forwards the id of a newly created plan to the presenter's planCreated, or drops it when the
 * model has no presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Consumer;

public final class PlanCreatedConsumer implements Consumer<String> {
    public final ClientEditModel model;

    public PlanCreatedConsumer(ClientEditModel model) {
        this.model = model;
    }

    @Override
    public void accept(String id) {
        if (model.getPresenter() != null) {
            model.getPresenter().planCreated(id);
        }
    }
}
