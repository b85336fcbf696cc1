/*
 * Stores an ObservableEmitter instead of a model. An error arriving here is handed, together with
 * that emitter, to one of three static BaseFavoriteVideoModel methods chosen by the action code.
 */
package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

// Passes an error to the BaseFavoriteVideoModel handler selected by action, with the given emitter.
public final class FavoriteErrorConsumer implements Consumer {
    /**
     * Code 0 selects the add error, 1 the remove error, and any other code the load error.
     */
    public final int action;
    public final ObservableEmitter emitter;

    public FavoriteErrorConsumer(int i, ObservableEmitter observableEmitter) {
        this.action = i;
        this.emitter = observableEmitter;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a Throwable in every case, or the cast throws.
        switch (this.action) {
            case 0:
                BaseFavoriteVideoModel.emitAddError(this.emitter, (Throwable) obj);
                return;
            case 1:
                BaseFavoriteVideoModel.emitRemoveError(this.emitter, (Throwable) obj);
                return;
            default:
                BaseFavoriteVideoModel.emitLoadError(this.emitter, (Throwable) obj);
                return;
        }
    }
}
