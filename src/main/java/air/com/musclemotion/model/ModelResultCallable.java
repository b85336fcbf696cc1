/*
 * Defers MyFoldersModel.loadFolders until call runs and returns its result. Every mode takes the
 * same branch, and the model must be a MyFoldersModel or the cast throws.
 */
package air.com.musclemotion.model;

import java.util.concurrent.Callable;

public final class ModelResultCallable implements Callable {
    public final BaseModel model;
    public final int mode;

    public ModelResultCallable(final BaseModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object call() {
        switch (mode) {
            default:
                return MyFoldersModel.loadFolders((MyFoldersModel) model);
        }
    }
}
