/*
 * Callable that reruns the model's loadFavorites and returns null; FavoritesErrorHandler passes it
 * to handleError as the follow-up action.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoritesModel;

import java.util.concurrent.Callable;

public final class LoadFavoritesTask implements Callable<Object> {
    public final BaseFavoritesModel model;

    public LoadFavoritesTask(BaseFavoritesModel model) {
        this.model = model;
    }

    @Override
    public Object call() {
        model.loadFavorites();
        return null;
    }
}
