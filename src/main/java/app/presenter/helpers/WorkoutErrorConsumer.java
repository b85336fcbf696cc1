/*
 * Error handler for workout loading. When a view is attached, it unlocks the UI before showing the
 * wrapped error; with no view, the error is dropped.
 */
package app.presenter.helpers;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.presenter.WorkoutPresenter;

import io.reactivex.functions.Consumer;

public final class WorkoutErrorConsumer implements Consumer<Throwable> {

    private final WorkoutPresenter presenter;

    public WorkoutErrorConsumer(WorkoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        WorkoutPresenter presenter = this.presenter;
        if (presenter.getView() != null) {
            presenter.getView().unlockUi();
            presenter.getView().showError(new AppError(throwable));
        }
    }
}
