/*
 * Error consumer for workout step updates. It always logs the throwable under the WorkoutModel
 * tag, then hands it to reportAppError with the presenter if one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.WorkoutModel;

import app.util.AppHelpers;

import io.reactivex.functions.Consumer;

public final class WorkoutStepsErrorConsumer implements Consumer<Throwable> {

    private final WorkoutModel model;

    public WorkoutStepsErrorConsumer(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        // Logging comes before the presenter check, so errors are recorded even when no presenter
        // is attached.
        Logger.e(WorkoutModel.class.getSimpleName(), "updateWorkoutSteps()", throwable);
        if (model.getPresenter() != null) {
            AppHelpers.reportAppError(throwable, model.getPresenter());
        }
    }
}
