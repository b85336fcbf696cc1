/*
 * Error handler for image display that ignores the throwable itself. It always reports the same
 * fixed message through the presenter's onError, without checking for an attached view.
 */
package app.presenter.helpers;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.presenter.OriginInsertionPresenter;

import io.reactivex.functions.Consumer;

public final class ImageErrorConsumer implements Consumer<Throwable> {

    private final OriginInsertionPresenter presenter;

    public ImageErrorConsumer(OriginInsertionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.onError(new AppError("Can't display image."));
    }
}
