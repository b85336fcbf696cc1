/*
 * Error callback that passes a failure to the folders model's handleError with a
 * MyFoldersRetryAction for the same folder id, so a retry reloads that folder.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import io.reactivex.functions.Consumer;

public final class MyFoldersErrorHandler implements Consumer<Throwable> {

    private final MyFoldersModel model;
    private final String folderId;

    public MyFoldersErrorHandler(MyFoldersModel model, String folderId) {
        this.model = model;
        this.folderId = folderId;
    }

    @Override
    public void accept(Throwable t) {
        model.handleError(t, new MyFoldersRetryAction(model, folderId));
    }
}
