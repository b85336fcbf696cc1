/*
 * Source body for an RxJava Observable. On each subscription it passes the emitter to a static
 * TheorySubSubChapterPresenter method, loadChapters for index 0 and loadItems for any other index,
 * and that method produces the values through the emitter.
 */
package air.com.musclemotion.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TheorySubSubChapterSubscriber implements ObservableOnSubscribe {
    public final int caseIndex;
    public final TheorySubSubChapterPresenter presenter;

    public TheorySubSubChapterSubscriber(TheorySubSubChapterPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        switch (caseIndex) {
            case 0:
                TheorySubSubChapterPresenter.loadChapters(presenter, observableEmitter);
                break;
            default:
                TheorySubSubChapterPresenter.loadItems(presenter, observableEmitter);
                break;
        }
    }
}
