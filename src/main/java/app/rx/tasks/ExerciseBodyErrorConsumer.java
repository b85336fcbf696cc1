package app.rx.tasks;

import air.com.musclemotion.model.ExerciseBodyModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that passes the error to {@link ExerciseBodyModel#handleError}
 * together with an {@link ExerciseLoadCallable} for the same body id.
 **/
public final class ExerciseBodyErrorConsumer implements Consumer<Throwable> {

    public final ExerciseBodyModel model;

    public final String bodyId;

    public ExerciseBodyErrorConsumer(ExerciseBodyModel model, String bodyId) {
        this.model = model;
        this.bodyId = bodyId;
    }

    @Override
    public void accept(Throwable throwable) {
        // The error goes to the model together with a callable that repeats the load for this same
        // body id.
        model.handleError(throwable, new ExerciseLoadCallable(model, bodyId));
    }
}
