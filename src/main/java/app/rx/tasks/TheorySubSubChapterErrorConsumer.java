package app.rx.tasks;

import air.com.musclemotion.model.TheorySubSubChapterModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that passes the error to {@link TheorySubSubChapterModel#handleError}
 * together with a {@link TheorySubSubChapterLoadCallable} for the same id and mode.
 **/
public final class TheorySubSubChapterErrorConsumer implements Consumer<Throwable> {

    public final TheorySubSubChapterModel model;

    public final String id;

    public final String mode;

    public TheorySubSubChapterErrorConsumer(TheorySubSubChapterModel model, String id,
                                            String mode) {
        this.model = model;
        this.id = id;
        this.mode = mode;
    }

    @Override
    public void accept(Throwable throwable) {
        // The error is paired with a callable that calls startExerciseLoad with this same id and
        // mode, so handleError gets this exact load.
        model.handleError(throwable,
                new TheorySubSubChapterLoadCallable(model, id, mode));
    }
}
