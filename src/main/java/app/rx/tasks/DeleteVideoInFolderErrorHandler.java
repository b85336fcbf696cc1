package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import io.reactivex.functions.Consumer;

public final class DeleteVideoInFolderErrorHandler implements Consumer<Throwable> {
    public final MyFoldersModel model;
    public final String folderName;
    public final String folderId;

    public DeleteVideoInFolderErrorHandler(MyFoldersModel model, String folderName, String folderId) {
        this.model = model;
        this.folderName = folderName;
        this.folderId = folderId;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Pairs the error with a DeleteVideoInFolderTask built from the same folder name and id
        // this handler captured.
        model.handleError(throwable, new DeleteVideoInFolderTask(model, folderName, folderId));
    }
}
