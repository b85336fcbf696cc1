/*
 * When the connectivity flag is true, loads muscles through the model's API manager on the io
 * scheduler and passes them to ExerciseBodyModel.onMusclesLoaded; when offline it does nothing.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseBodyModel;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class ExerciseMusclesLoader implements Consumer<Boolean> {
    public final ExerciseBodyModel model;

    public ExerciseMusclesLoader(ExerciseBodyModel model) {
        this.model = model;
    }

    @Override
    public void accept(Boolean online) {
        ExerciseBodyModel model = this.model;
        if (online) {
            // The subscription is added to the model's composite disposable, so clearing that
            // disposable cancels the request.
            model.getCompositeDisposable().add(model.apiManager.getMuscles().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(muscles -> ExerciseBodyModel.onMusclesLoaded(model, muscles), MusclesErrorLogger.INSTANCE));
        }
    }
}
