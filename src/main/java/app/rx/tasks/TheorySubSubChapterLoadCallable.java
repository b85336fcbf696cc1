package app.rx.tasks;

import air.com.musclemotion.model.TheorySubSubChapterModel;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that invokes {@link TheorySubSubChapterModel#startExerciseLoad(String, String)}.
 */

public final class TheorySubSubChapterLoadCallable implements Callable {

    public final TheorySubSubChapterModel model;

    public final String chapterId;

    public final String subChapterId;

    public TheorySubSubChapterLoadCallable(TheorySubSubChapterModel model, String chapterId,
                                           String subChapterId) {
        this.model = model;
        this.chapterId = chapterId;
        this.subChapterId = subChapterId;
    }

    /**
     * Always returns null. The stored ids are passed unchanged, so every call starts the same
     * exercise load.
     */
    @Override
    public Object call() {
        model.startExerciseLoad(chapterId, subChapterId);
        return null;
    }
}
