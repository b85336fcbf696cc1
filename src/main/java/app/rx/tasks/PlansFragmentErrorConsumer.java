/*
 * Error handler for plans screens: it wraps the Throwable in an AppError and passes it to the
 * presenter's onError, or drops it when the model has no presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.BasePlansFragmentModel;

import io.reactivex.functions.Consumer;

public final class PlansFragmentErrorConsumer implements Consumer<Throwable> {
    public final BasePlansFragmentModel model;

    public PlansFragmentErrorConsumer(BasePlansFragmentModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
