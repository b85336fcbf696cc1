/*
 * Error callback for deleting a workout: logs the failure with the workout id under the
 * CreateNewPlanModel tag and does nothing else, so the error is handled there.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class DeleteWorkoutErrorConsumer implements Consumer<Throwable> {
    public final String workoutId;

    public DeleteWorkoutErrorConsumer(final String workoutId) {
        this.workoutId = workoutId;
    }

    @Override
    public void accept(final Throwable throwable) {
        Logger.e(CreateNewPlanModel.class.getSimpleName(), "deleteWorkout id = " + workoutId, throwable);
    }
}
