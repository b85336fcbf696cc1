package app.rx.tasks;

import air.com.musclemotion.model.TheorySubSubChapterModel;

import java.util.concurrent.Callable;

/**
 * Callable form of starting a theory load for one chapter and sub-chapter; it always returns null.
 */
public final class TheorySubSubChapterTask implements Callable<Object> {
    public final TheorySubSubChapterModel model;
    public final String chapterId;
    public final String subChapterId;

    public TheorySubSubChapterTask(TheorySubSubChapterModel model, String chapterId, String subChapterId) {
        this.model = model;
        this.chapterId = chapterId;
        this.subChapterId = subChapterId;
    }

    @Override
    public Object call() {
        model.startTheoryLoad(chapterId, subChapterId);

        return null;
    }
}
