/*
 * Defers loading a theory sub-sub-chapter, its video or its text until call() runs. It passes the
 * model and two strings through unchanged and returns the loader's result.
 */
package air.com.musclemotion.model;

import java.util.concurrent.Callable;

public final class TheorySubSubChapterCallable implements Callable {

    public final int caseIndex;
    public final String firstArg;
    public final TheorySubSubChapterModel model;
    public final String secondArg;

    public TheorySubSubChapterCallable(TheorySubSubChapterModel theorySubSubChapterModel, String str, String str2, int i) {
        this.caseIndex = i;
        this.model = theorySubSubChapterModel;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object call() {
        // Index 0 loads the chapter, 1 its video, and every other index its text. Both strings
        // always go in constructor order: firstArg, then secondArg.
        switch (this.caseIndex) {
            case 0:
                return TheorySubSubChapterModel.loadSubSubChapter(this.model, this.firstArg, this.secondArg);
            case 1:
                return TheorySubSubChapterModel.loadSubSubChapterVideo(this.model, this.firstArg, this.secondArg);
            default:
                return TheorySubSubChapterModel.loadSubSubChapterText(this.model, this.firstArg, this.secondArg);
        }
    }
}
