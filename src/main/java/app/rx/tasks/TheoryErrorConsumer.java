package app.rx.tasks;

import air.com.musclemotion.model.TheorySubSubChapterModel;

import io.reactivex.functions.Consumer;

public final class TheoryErrorConsumer implements Consumer<Throwable> {
    public final TheorySubSubChapterModel model;

    public TheoryErrorConsumer(TheorySubSubChapterModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable e) {
        // Passes the error to the model with null as the follow-up task.
        model.handleError(e, null);
    }
}
