/*
 * Error callback that passes a failure to the theory sub-chapter model's handleError with a null
 * retry action.
 */
package app.rx.tasks;

import air.com.musclemotion.model.TheorySubChapterModel;

import io.reactivex.functions.Consumer;

public final class TheorySubChapterErrorHandler implements Consumer<Throwable> {

    private final TheorySubChapterModel model;

    public TheorySubChapterErrorHandler(TheorySubChapterModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable t) {
        model.handleError(t, null);
    }
}
