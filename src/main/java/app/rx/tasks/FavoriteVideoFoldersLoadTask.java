/*
 * A Callable that runs BaseFavoriteVideoModel.loadFolders when invoked. It returns null, so its
 * whole effect lies in the model.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import java.util.concurrent.Callable;

public final class FavoriteVideoFoldersLoadTask implements Callable<Object> {
    public final BaseFavoriteVideoModel model;

    public FavoriteVideoFoldersLoadTask(BaseFavoriteVideoModel model) {
        this.model = model;
    }

    @Override
    public final Object call() {
        model.loadFolders();
        return null;
    }
}
