/*
 * Handles an error on the exercise screen. If a presenter is attached, it unlocks the UI first,
 * then hands the error to the model with a fresh ExerciseDataTask.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseScreenModel;

import android.content.Context;

import io.reactivex.functions.Consumer;

public final class ExerciseErrorHandler implements Consumer<Throwable> {
    public final ExerciseScreenModel model;
    public final Context context;

    public ExerciseErrorHandler(ExerciseScreenModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().unlockUI();
        }
        // Runs even without a presenter. The new task is built from the same model and context.
        model.handleError(throwable, new ExerciseDataTask(model, context));
    }
}
