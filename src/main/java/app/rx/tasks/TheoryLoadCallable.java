/*
 * Wraps a call to TheoryBaseVideoModel.loadTheory with a fixed theory id, subject id and language,
 * so that the same load can run later or again as a Callable.
 */
package app.rx.tasks;

import air.com.musclemotion.model.TheoryBaseVideoModel;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that invokes {@link TheoryBaseVideoModel#loadTheory(String, String, String)}
 * to start loading theory.
 */

public final class TheoryLoadCallable implements Callable {

    public final TheoryBaseVideoModel model;

    public final String theoryId;
    public final String subjectId;
    public final String language;

    public TheoryLoadCallable(TheoryBaseVideoModel model, String theoryId, String subjectId
            , String language) {
        this.model = model;
        this.theoryId = theoryId;
        this.subjectId = subjectId;
        this.language = language;
    }

    @Override
    public Object call() {
        // The three stored values go to the model unchanged, so every call starts the same load;
        // the result is always null.
        model.loadTheory(theoryId, subjectId, language);
        return null;
    }
}
