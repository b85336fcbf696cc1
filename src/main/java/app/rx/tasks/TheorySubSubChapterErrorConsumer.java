package app.rx.tasks;

import air.com.musclemotion.model.TheorySubSubChapterModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that passes the error to {@link TheorySubSubChapterModel#handleError}
 * together with a {@link TheorySubSubChapterLoadCallable} for the same chapter ids.
 **/
public final class TheorySubSubChapterErrorConsumer implements Consumer<Throwable> {

    public final TheorySubSubChapterModel model;

    public final String chapterId;

    public final String subChapterId;

    public TheorySubSubChapterErrorConsumer(TheorySubSubChapterModel model, String chapterId,
                                            String subChapterId) {
        this.model = model;
        this.chapterId = chapterId;
        this.subChapterId = subChapterId;
    }

    @Override
    public void accept(Throwable throwable) {
        // The error is paired with a callable that calls startExerciseLoad with these same chapter
        // and sub-chapter ids, so handleError gets this exact load.
        model.handleError(throwable,
                new TheorySubSubChapterLoadCallable(model, chapterId, subChapterId));
    }
}
