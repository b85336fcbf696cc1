/*
 * Error handler that wraps the throwable in an AppError and shows it on the theory sub-chapter
 * view. When no view is attached, the error is dropped without logging.
 */
package app.presenter.helpers;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.presenter.TheorySubChapterPresenter;

import io.reactivex.functions.Consumer;

public final class TheorySubChapterErrorConsumer implements Consumer<Throwable> {

    private final TheorySubChapterPresenter presenter;

    public TheorySubChapterErrorConsumer(TheorySubChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        TheorySubChapterPresenter presenter = this.presenter;
        if (presenter.getView() != null) {
            presenter.getView().showError(new AppError(throwable));
        }
    }
}
