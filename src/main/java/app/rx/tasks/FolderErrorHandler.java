/*
 * On error, gives BaseFavoriteVideoModel.handleError the throwable plus a FolderAddCall that would
 * repeat addFolder with the same folder name.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import io.reactivex.functions.Consumer;

public final class FolderErrorHandler implements Consumer<Throwable> {
    public final BaseFavoriteVideoModel model;
    public final String folderName;

    public FolderErrorHandler(BaseFavoriteVideoModel model, String folderName) {
        this.model = model;
        this.folderName = folderName;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new FolderAddCall(model, folderName));
    }
}
