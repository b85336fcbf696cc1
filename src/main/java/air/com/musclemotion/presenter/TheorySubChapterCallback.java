/*
 * Consumer for TheorySubChapterPresenter streams. Index 0 passes an emitted List to
 * onItemsProcessed, and any other index treats the value as a Throwable for
 * onShowSubChaptersError, so a non-zero instance acts as an error consumer.
 */
package air.com.musclemotion.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TheorySubChapterCallback implements Consumer {
    public final int caseIndex;
    public final TheorySubChapterPresenter presenter;

    public TheorySubChapterCallback(TheorySubChapterPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        switch (caseIndex) {
            case 0:
                TheorySubChapterPresenter.onItemsProcessed(presenter, (List) o);
                break;
            default:
                TheorySubChapterPresenter.onShowSubChaptersError(presenter, (Throwable) o);
                break;
        }
    }
}
