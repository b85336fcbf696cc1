/*
 * Error callback for NewPopularModel: hands the failure to the model's handleError together with a
 * NewPopularSaveTask built from the same model and key.
 */
package app.rx.tasks;

import air.com.musclemotion.model.NewPopularModel;

import io.reactivex.functions.Consumer;

public final class NewPopularErrorConsumer implements Consumer<Throwable> {
    public final NewPopularModel model;
    public final String key;

    public NewPopularErrorConsumer(final NewPopularModel model, final String key) {
        this.model = model;
        this.key = key;
    }

    @Override
    public void accept(final Throwable modifiedThrowableAdminWorkoutApiResponse) {
        model.handleError(modifiedThrowableAdminWorkoutApiResponse, new NewPopularSaveTask(model, key));
    }
}
