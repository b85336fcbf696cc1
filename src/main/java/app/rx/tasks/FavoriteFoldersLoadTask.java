/*
 * A Callable that runs the model's loadFavoriteFolders when invoked. It returns null, so only the
 * effect on the model matters.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import java.util.concurrent.Callable;

public final class FavoriteFoldersLoadTask implements Callable<Object> {
    public final MyFoldersModel model;

    public FavoriteFoldersLoadTask(MyFoldersModel model) {
        this.model = model;
    }

    @Override
    public final Object call() {
        model.loadFavoriteFolders();
        return null;
    }
}
