/*
 * Routes an emitted value to one of four static MyFoldersModel methods picked by the constant
 * action code, passing the stored model first.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

// Forwards the received value to the MyFoldersModel callback selected by action.
public final class MyFoldersConsumer implements Consumer {
    /**
     * Codes 0 and 1 expect an ExerciseFolder and 2 a List. Any other code expects a Throwable and
     * goes to the load error handler.
     */
    public final int action;
    public final MyFoldersModel model;

    public MyFoldersConsumer(MyFoldersModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        // ExerciseFolder is used without an import, so it resolves within this package.
        switch (this.action) {
            case 0:
                MyFoldersModel.onFolderCreated(this.model, (ExerciseFolder) obj);
                return;
            case 1:
                MyFoldersModel.onFolderRenamed(this.model, (ExerciseFolder) obj);
                return;
            case 2:
                MyFoldersModel.onFoldersLoaded(this.model, (List) obj);
                return;
            default:
                MyFoldersModel.onFoldersLoadError(this.model, (Throwable) obj);
                return;
        }
    }
}
