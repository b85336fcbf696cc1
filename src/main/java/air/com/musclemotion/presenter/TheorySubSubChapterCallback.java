/*
 * Consumer that delivers an emitted List to TheorySubSubChapterPresenter: index 0 calls
 * onChaptersLoaded, while index 1 and every other index call onItemsLoaded.
 */
package air.com.musclemotion.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TheorySubSubChapterCallback implements Consumer {
    public final int caseIndex;
    public final TheorySubSubChapterPresenter presenter;

    public TheorySubSubChapterCallback(TheorySubSubChapterPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        switch (caseIndex) {
            case 0:
                TheorySubSubChapterPresenter.onChaptersLoaded(presenter, (List) o);
                break;
            case 1:
                TheorySubSubChapterPresenter.onItemsLoaded(presenter, (List) o);
                break;
            // Same handler as case 1, so any index other than 0 behaves exactly like 1.
            default:
                TheorySubSubChapterPresenter.onItemsLoaded(presenter, (List) o);
                break;
        }
    }
}
