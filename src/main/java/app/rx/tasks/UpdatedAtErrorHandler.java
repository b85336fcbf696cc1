/*
 * On any error it reports an updated-at value of 0L to the presenter, so the edit flow gets a
 * value instead of an error. It is silent without a presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.model.EditPlanWithNotifyModel;

import io.reactivex.functions.Consumer;

public final class UpdatedAtErrorHandler implements Consumer<Throwable> {

    private final EditPlanWithNotifyModel model;

    public UpdatedAtErrorHandler(EditPlanWithNotifyModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().currentUpdatedAtLoaded(0L);
        }
    }
}
