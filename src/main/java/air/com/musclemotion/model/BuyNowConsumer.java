/*
 * Forwards purchase outcomes to BuyNowModel: kind 0 passes the value on as a Completable, and any
 * other kind passes it as a Throwable to the error handler.
 */
package air.com.musclemotion.model;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class BuyNowConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final BuyNowModel model;

    public BuyNowConsumer(BuyNowModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // The emitted item must itself be a Completable instance; a value of another type
                // throws ClassCastException.
                BuyNowModel.onPurchaseCompleted(model, (Completable) o);
                return;
            default:
                BuyNowModel.onPurchaseError(model, (Throwable) o);
                return;
        }
    }
}
