package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import io.reactivex.functions.Consumer;

/**
 * On error the model gets a FavoriteFolderEditTask with the same new name and folder id, so the
 * edit can be issued again.
 */
public final class MyFoldersRetryConsumer implements Consumer<Throwable> {

    private final MyFoldersModel model;
    private final String newName;
    private final String folderId;

    public MyFoldersRetryConsumer(MyFoldersModel model, String newName, String folderId) {
        this.model = model;
        this.newName = newName;
        this.folderId = folderId;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new FavoriteFolderEditTask(model, newName, folderId));
    }
}
