package air.com.musclemotion.model;

import java.util.concurrent.Callable;

// Runs the MyFoldersModel request selected by action with the two given values.
public final class MyFoldersPairCallable implements Callable {
    public final int action;
    public final MyFoldersModel model;
    public final String first;
    public final String second;

    public MyFoldersPairCallable(MyFoldersModel myFoldersModel, String str, String str2, int i) {
        this.action = i;
        this.model = myFoldersModel;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object call() {
        // Action 0 makes the rename request; any other action makes the add-to-folder request.
        // Both values keep their order in either request.
        switch (this.action) {
            case 0:
                return MyFoldersModel.renameFolderRequest(this.model, this.first, this.second);
            default:
                return MyFoldersModel.addToFolderRequest(this.model, this.first, this.second);
        }
    }
}
