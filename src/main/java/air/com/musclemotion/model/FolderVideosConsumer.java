/*
 * Delivers the result of a folder videos request to FolderVideosListModel. Variant 0 passes the
 * value as a List to onVideosLoaded, and any other variant hands it as a Throwable to the model's
 * handleError with a null second argument.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FolderVideosConsumer
implements Consumer {
    public final int variant;
    public final FolderVideosListModel model;

    public FolderVideosConsumer(FolderVideosListModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        switch (this.variant) {
            case 0: {
                FolderVideosListModel.onVideosLoaded(this.model, (List) value);
                return;
            }
            default: {
                this.model.handleError((Throwable) value, null);
                return;
            }
        }
    }
}
