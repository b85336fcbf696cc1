/*
 * Sends errors from the favorites model to handleError without any follow-up task, unlike
 * FavoriteErrorHandler, which supplies an AddToFavoriteCall.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import io.reactivex.functions.Consumer;

public final class FavoriteErrorReporter implements Consumer<Throwable> {
    public final BaseFavoriteVideoModel model;

    public FavoriteErrorReporter(BaseFavoriteVideoModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, null);
    }
}
