package app.rx.tasks;

import air.com.musclemotion.model.ExerciseBodyModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that passes the error to {@link ExerciseBodyModel#handleError}
 * together with an {@link ExerciseLoadCallable} for the same layer tag.
 **/
public final class ExerciseBodyErrorConsumer implements Consumer<Throwable> {

    public final ExerciseBodyModel model;

    public final String layerTag;

    public ExerciseBodyErrorConsumer(ExerciseBodyModel model, String layerTag) {
        this.model = model;
        this.layerTag = layerTag;
    }

    @Override
    public void accept(Throwable throwable) {
        // The error goes to the model together with a callable that repeats the load for this same
        // layer tag.
        model.handleError(throwable, new ExerciseLoadCallable(model, layerTag));
    }
}
