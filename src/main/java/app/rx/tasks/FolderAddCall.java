/*
 * Wraps one addFolder call on BaseFavoriteVideoModel in a Callable, so the add happens only when
 * call() runs. FolderErrorHandler passes it to handleError.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import java.util.concurrent.Callable;

public final class FolderAddCall implements Callable<Void> {
    public final BaseFavoriteVideoModel model;
    public final String folderName;

    public FolderAddCall(BaseFavoriteVideoModel model, String folderName) {
        this.model = model;
        this.folderName = folderName;
    }

    @Override
    public Void call() {
        model.addFolder(folderName);
        // A Void callable must return null; it exists only for its side effect.
        return null;
    }
}
