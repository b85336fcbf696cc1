/*
 * Turns a failed updatedAt load into a normal result: the error itself is discarded and the
 * presenter receives 0L in place of a timestamp.
 */
package app.rx.tasks;

import air.com.musclemotion.model.EditPlanWithNotifyModel;

import io.reactivex.functions.Consumer;

public final class UpdatedAtErrorConsumer implements Consumer<Throwable> {
    public final EditPlanWithNotifyModel model;

    public UpdatedAtErrorConsumer(EditPlanWithNotifyModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().updatedAtLoaded(0L);
        }
    }
}
