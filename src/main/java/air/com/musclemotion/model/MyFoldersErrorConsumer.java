/*
 * Keeps the string given at construction so that the create or delete error handler receives it
 * next to the Throwable. Code 0 picks the create handler and any other code picks the delete
 * handler.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

// Forwards an error to the MyFoldersModel handler selected by action, together with the given value.
public final class MyFoldersErrorConsumer implements Consumer {
    public final int action;
    public final MyFoldersModel model;
    public final String value;

    public MyFoldersErrorConsumer(MyFoldersModel model, String value, int action) {
        this.action = action;
        this.model = model;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a Throwable, or the cast throws before either handler runs.
        switch (this.action) {
            case 0:
                MyFoldersModel.onCreateFolderError(this.model, this.value, (Throwable) obj);
                return;
            default:
                MyFoldersModel.onDeleteFolderError(this.model, this.value, (Throwable) obj);
                return;
        }
    }
}
