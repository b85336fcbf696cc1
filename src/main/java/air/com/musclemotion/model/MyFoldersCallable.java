/*
 * A Callable that returns the result of a MyFoldersModel create-folder or delete-folder request
 * for the stored string, chosen by the action code fixed at construction.
 */
package air.com.musclemotion.model;

import java.util.concurrent.Callable;

// Runs the MyFoldersModel request selected by action with the given value.
public final class MyFoldersCallable implements Callable {
    public final int action;
    public final MyFoldersModel model;
    public final String value;

    public MyFoldersCallable(MyFoldersModel model, String value, int action) {
        this.action = action;
        this.model = model;
        this.value = value;
    }

    @Override
    public final Object call() {
        // Only 0 creates. Every other code, including negatives, deletes, so a wrong code removes
        // a folder instead of creating one.
        switch (this.action) {
            case 0:
                return MyFoldersModel.createFolderRequest(this.model, this.value);
            default:
                return MyFoldersModel.deleteFolderRequest(this.model, this.value);
        }
    }
}
