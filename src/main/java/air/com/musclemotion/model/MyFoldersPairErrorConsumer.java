/*
 * Keeps two strings from construction so that the rename or add-to-folder error handler receives
 * them ahead of the Throwable. The action code chooses the handler.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

// Forwards an error to the MyFoldersModel handler selected by action, together with the two given values.
public final class MyFoldersPairErrorConsumer implements Consumer {
    public final int action;
    public final MyFoldersModel model;
    public final String first;
    public final String second;

    public MyFoldersPairErrorConsumer(MyFoldersModel model, String first, String second, int action) {
        this.action = action;
        this.model = model;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        // Code 0 goes to the rename error handler and every other code to the add-to-folder one.
        // The value must be a Throwable, or the cast throws.
        switch (this.action) {
            case 0:
                MyFoldersModel.onRenameFolderError(this.model, this.first, this.second, (Throwable) obj);
                return;
            default:
                MyFoldersModel.onAddToFolderError(this.model, this.first, this.second, (Throwable) obj);
                return;
        }
    }
}
