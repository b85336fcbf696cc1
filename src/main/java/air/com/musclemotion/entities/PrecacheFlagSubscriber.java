/*
 * Emits a state driven by a boolean on subscription, routing to BookModel when kind is nonzero and
 * to DataFromServerPrecacheBase when it is zero.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.model.BookModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class PrecacheFlagSubscriber implements ObservableOnSubscribe {
    public final int kind;
    public final boolean flag;

    /**
     * Arguments come as flag then kind, the reverse of the field order; any nonzero kind, such as
     * 1 or 7, selects BookModel.
     */
    public PrecacheFlagSubscriber(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        if (this.kind != 0) {
            BookModel.emitBookFlag(this.flag, observableEmitter);
        } else {
            DataFromServerPrecacheBase.emitFlagState(this.flag, observableEmitter);
        }
    }
}
