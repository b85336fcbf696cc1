/*
 * Error callback that hands the failure to the model's handleError together with a
 * LoadFavoritesTask, whose call reruns loadFavorites on the same model.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoritesModel;

import io.reactivex.functions.Consumer;

public final class FavoritesErrorHandler implements Consumer<Throwable> {
    public final BaseFavoritesModel model;

    public FavoritesErrorHandler(BaseFavoritesModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        BaseFavoritesModel model = this.model;
        model.handleError(throwable, new LoadFavoritesTask(model));
    }
}
