/*
 * A Callable that returns the result of a MyFoldersModel rename or add-to-folder request, passing
 * the two stored strings in the order the constructor received them.
 */
package air.com.musclemotion.model;

import java.util.concurrent.Callable;

// Runs the MyFoldersModel request selected by action with the two given values.
public final class MyFoldersPairCallable implements Callable {
    public final int action;
    public final MyFoldersModel model;
    public final String first;
    public final String second;

    public MyFoldersPairCallable(MyFoldersModel model, String first, String second, int action) {
        this.action = action;
        this.model = model;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        // Code 0 renames and any other code adds to a folder, so what first and second mean
        // depends on which request is chosen.
        switch (this.action) {
            case 0:
                return MyFoldersModel.renameFolderRequest(this.model, this.first, this.second);
            default:
                return MyFoldersModel.addToFolderRequest(this.model, this.first, this.second);
        }
    }
}
