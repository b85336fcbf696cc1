/*
 * Keeps a folder id and its model so a folder deletion can be run again through call, which passes
 * the id to deleteFolder and returns null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import java.util.concurrent.Callable;

/**
 * Deletes the same folder again.
 */
public final class MyFoldersRetryAction implements Callable<Void> {
    public final MyFoldersModel model;
    public final String folderId;

    public MyFoldersRetryAction(MyFoldersModel model, String folderId) {
        this.model = model;
        this.folderId = folderId;
    }

    @Override
    public Void call() {
        model.deleteFolder(folderId);
        return null;
    }
}
