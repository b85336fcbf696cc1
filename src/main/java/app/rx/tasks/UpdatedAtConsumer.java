/*
 * Forwards a loaded updatedAt value to the presenter's updatedAtLoaded when a presenter is
 * attached; the matching error consumer reports 0 instead.
 */
package app.rx.tasks;

import air.com.musclemotion.model.EditPlanWithNotifyModel;

import io.reactivex.functions.Consumer;

public final class UpdatedAtConsumer implements Consumer<Long> {
    public final EditPlanWithNotifyModel model;

    public UpdatedAtConsumer(EditPlanWithNotifyModel model) {
        this.model = model;
    }

    @Override
    public void accept(Long updatedAt) {
        if (model.getPresenter() != null) {
            model.getPresenter().updatedAtLoaded(updatedAt);
        }
    }
}
