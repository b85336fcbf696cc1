package app.rx.tasks;

import air.com.musclemotion.model.TheorySubSubChapterModel;

import io.reactivex.functions.Consumer;

/**
 * On error the model gets a TheorySubSubChapterTask with the same id and mode, so the chapter
 * request can be repeated.
 */
public final class SubSubChapterRetryConsumer implements Consumer<Throwable> {

    private final TheorySubSubChapterModel model;
    private final String id;
    private final String mode;

    public SubSubChapterRetryConsumer(TheorySubSubChapterModel model, String id, String mode) {
        this.model = model;
        this.id = id;
        this.mode = mode;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new TheorySubSubChapterTask(model, id, mode));
    }
}
