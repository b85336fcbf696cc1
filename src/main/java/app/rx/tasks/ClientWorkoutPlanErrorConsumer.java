/*
 * Error handler for client workout plan streams: it wraps the Throwable in an AppError and hands
 * it to the presenter's onError.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientWorkoutPlanModel;

import io.reactivex.functions.Consumer;

public final class ClientWorkoutPlanErrorConsumer implements Consumer<Throwable> {
    public final ClientWorkoutPlanModel model;

    public ClientWorkoutPlanErrorConsumer(ClientWorkoutPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        // With no presenter the error is dropped, and checking first avoids a
        // NullPointerException.
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
