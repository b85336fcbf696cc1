/*
 * Defers creating a favorite folder with the given name until call() runs, then returns null; the
 * name is passed to the model unchecked.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import java.util.concurrent.Callable;

public final class FavoriteFolderCreator implements Callable {
    public final MyFoldersModel model;
    public final String folderName;

    public FavoriteFolderCreator(MyFoldersModel model, String folderName) {
        this.model = model;
        this.folderName = folderName;
    }

    @Override
    public Object call() {
        model.createFavoriteFolder(folderName);
        return null;
    }
}
