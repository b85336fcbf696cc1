/*
 * Passes the outcome of one stream to static AutoLoadsModel handlers. A kind code fixed at
 * construction decides whether this instance acts as the success consumer or the error consumer.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AutoloadWithNames;

import io.reactivex.functions.Consumer;

public final class AutoLoadsConsumer implements Consumer {
    public final int kind;
    public final AutoLoadsModel model;

    public AutoLoadsConsumer(AutoLoadsModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 casts the value to AutoloadWithNames and calls the success handler. Any other
        // kind casts it to Throwable, so a success value sent to an error-kind instance throws
        // ClassCastException.
        switch (kind) {
            case 0:
                AutoLoadsModel.runLoadInfoSuccess(model, (AutoloadWithNames) object);
                return;
            default:
                AutoLoadsModel.runLoadInfoError(model, (Throwable) object);
                return;
        }
    }
}
