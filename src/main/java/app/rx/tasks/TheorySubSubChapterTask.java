package app.rx.tasks;

import air.com.musclemotion.model.TheorySubSubChapterModel;

import java.util.concurrent.Callable;

/**
 * Callable form of starting a theory load for one id and mode; it always returns null.
 */
public final class TheorySubSubChapterTask implements Callable<Object> {
    public final TheorySubSubChapterModel model;
    public final String id;
    public final String mode;

    public TheorySubSubChapterTask(TheorySubSubChapterModel model, String id, String mode) {
        this.model = model;
        this.id = id;
        this.mode = mode;
    }

    @Override
    public Object call() {
        model.startTheoryLoad(id, mode);

        return null;
    }
}
