/*
 * Error handler for plan loading. It always logs the throwable under the BasePlanPresenter tag,
 * then shows it as an AppError if a view is still attached.
 */
package app.presenter.helpers;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.presenter.BasePlanPresenter;

import io.reactivex.functions.Consumer;

public final class PlanLoadErrorConsumer implements Consumer<Throwable> {

    private final BasePlanPresenter presenter;

    public PlanLoadErrorConsumer(BasePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        BasePlanPresenter presenter = this.presenter;
        // Logging comes before the view check, so the failure is recorded even after the view has
        // detached.
        Logger.e(BasePlanPresenter.class.getSimpleName(), "planLoaded(PlanEntity planEntity)", throwable);
        if (presenter.getView() != null) {
            presenter.getView().showError(new AppError(throwable));
        }
    }
}
