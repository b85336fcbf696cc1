package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

// Forwards an error to the MyFoldersModel handler selected by action, together with the given value.
public final class MyFoldersErrorConsumer implements Consumer {
    public final int action;
    public final MyFoldersModel model;
    public final String value;

    public MyFoldersErrorConsumer(MyFoldersModel myFoldersModel, String str, int i) {
        this.action = i;
        this.model = myFoldersModel;
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        // Only action 0 means a create error; any other action reports a delete error. The stored
        // value is passed before the Throwable.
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
