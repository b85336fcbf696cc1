/*
 * Wraps MyFoldersModel.deleteFolder for the stored folder id in a Callable so it can run later; it
 * returns null because the result type is Void.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import java.util.concurrent.Callable;

public final class FolderDeleteCallable implements Callable<Void> {
    public final MyFoldersModel model;
    public final String folderId;

    public FolderDeleteCallable(MyFoldersModel model, String folderId) {
        this.model = model;
        this.folderId = folderId;
    }

    @Override
    public Void call() {
        model.deleteFolder(folderId);
        return null;
    }
}
