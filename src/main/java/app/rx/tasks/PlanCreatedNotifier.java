/*
 * Delivers a newly created plan's id to the plans-list presenter. When the model has no presenter
 * attached, the id is dropped silently.
 */
package app.rx.tasks;

import air.com.musclemotion.model.PlansListModel;

import io.reactivex.functions.Consumer;

public final class PlanCreatedNotifier implements Consumer<String> {
    public final PlansListModel model;

    public PlanCreatedNotifier(PlansListModel model) {
        this.model = model;
    }

    @Override
    public final void accept(String planId) {
        if (model.getPresenter() != null) {
            model.getPresenter().planCreated(planId);
        }
    }
}
