package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import io.reactivex.functions.Consumer;

public final class DeleteVideoInFolderErrorHandler implements Consumer<Throwable> {
    public final MyFoldersModel model;
    public final String folderId;
    public final String videoId;

    public DeleteVideoInFolderErrorHandler(MyFoldersModel model, String folderId, String videoId) {
        this.model = model;
        this.folderId = folderId;
        this.videoId = videoId;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Pairs the error with a DeleteVideoInFolderTask built from the same folder id and video id
        // this handler captured.
        model.handleError(throwable, new DeleteVideoInFolderTask(model, folderId, videoId));
    }
}
