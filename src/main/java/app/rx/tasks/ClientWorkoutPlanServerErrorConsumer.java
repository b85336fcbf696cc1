/*
 * Error handler for client workout plan requests. Whatever failed, it shows the localized
 * server-error alert through the model's presenter, and it is silent when the presenter is null.
 */
package app.rx.tasks;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ClientWorkoutPlanModel;

import io.reactivex.functions.Consumer;

public final class ClientWorkoutPlanServerErrorConsumer implements Consumer<Throwable> {

    private final ClientWorkoutPlanModel model;

    public ClientWorkoutPlanServerErrorConsumer(ClientWorkoutPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        // The check matters because the presenter may be detached by the time the error arrives.
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(App.getApp().getString(R.string.server_error_alert)));
        }
    }
}
