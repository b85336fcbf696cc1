/*
 * On error it passes the throwable to the model with a new FolderDeleteCallable for the same
 * folder id. The model can then run that folder deletion again.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import io.reactivex.functions.Consumer;

public final class MyFoldersErrorConsumer implements Consumer<Throwable> {

    private final MyFoldersModel model;
    private final String folderId;

    public MyFoldersErrorConsumer(MyFoldersModel model, String folderId) {
        this.model = model;
        this.folderId = folderId;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new FolderDeleteCallable(model, folderId));
    }
}
