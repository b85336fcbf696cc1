package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import io.reactivex.functions.Consumer;

/**
 * On error the model gets a FavoriteFolderEditTask with the same folder id and name, so the edit
 * can be issued again.
 */
public final class MyFoldersRetryConsumer implements Consumer<Throwable> {

    private final MyFoldersModel model;
    private final String folderId;
    private final String name;

    public MyFoldersRetryConsumer(MyFoldersModel model, String folderId, String name) {
        this.model = model;
        this.folderId = folderId;
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new FavoriteFolderEditTask(model, folderId, name));
    }
}
