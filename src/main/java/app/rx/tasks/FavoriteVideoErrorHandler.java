/*
 * Error callback that passes the failure to the model's handleError along with a
 * FavoriteVideoFoldersLoadTask bound to the same model as the follow-up task.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import io.reactivex.functions.Consumer;

public final class FavoriteVideoErrorHandler implements Consumer<Throwable> {
    public final BaseFavoriteVideoModel model;

    public FavoriteVideoErrorHandler(BaseFavoriteVideoModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        BaseFavoriteVideoModel model = this.model;
        model.handleError(throwable, new FavoriteVideoFoldersLoadTask(model));
    }
}
