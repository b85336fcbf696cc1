/*
 * Handles the outcome of loading one PartCJ for OriginInsertionModel by calling the model's own
 * instance methods.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.PartCJ;

import io.reactivex.functions.Consumer;

public final class OriginInsertionConsumer implements Consumer {
    public final int kind;
    public final OriginInsertionModel model;

    public OriginInsertionConsumer(OriginInsertionModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // Kind 0 is the success path. Any other kind treats the value as a Throwable and passes it
        // to handleError with null as the second argument. Because accept may throw Exception,
        // failures from either call propagate to RxJava.
        switch (kind) {
            case 0:
                model.handlePartLoaded((PartCJ) object);
                return;
            default:
                model.handleError((Throwable) object, null);
                return;
        }
    }
}
