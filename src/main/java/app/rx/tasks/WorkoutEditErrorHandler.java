/*
 * Reports a failed workout edit to the presenter as an AppError with a fixed message. The actual
 * throwable is discarded, and nothing happens when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutEditErrorHandler implements Consumer<Throwable> {
    public final WorkoutModel model;

    public WorkoutEditErrorHandler(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError("Cannot edit workout"));
        }
    }
}
