package app.rx.tasks;

import air.com.musclemotion.model.TheorySubSubChapterModel;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that invokes {@link TheorySubSubChapterModel#startExerciseLoad(String, String)}.
 */

public final class TheorySubSubChapterLoadCallable implements Callable {

    public final TheorySubSubChapterModel model;

    public final String id;

    public final String mode;

    public TheorySubSubChapterLoadCallable(TheorySubSubChapterModel model, String id,
                                           String mode) {
        this.model = model;
        this.id = id;
        this.mode = mode;
    }

    /**
     * Always returns null. The stored id and mode are passed unchanged, so every call starts the same
     * exercise load.
     */
    @Override
    public Object call() {
        model.startExerciseLoad(id, mode);
        return null;
    }
}
