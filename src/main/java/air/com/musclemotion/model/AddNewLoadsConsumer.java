/*
 * Routes one RxJava consumer callback to AddNewLoadsModel, chosen by variant. Variant 0 passes the
 * value as a Throwable to onAddAutoloadError, and any other variant passes it as AutoloadWithNames
 * to onInfoLoaded.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AutoloadWithNames;

import io.reactivex.functions.Consumer;

public final class AddNewLoadsConsumer
implements Consumer {
    public final int variant;
    public final AddNewLoadsModel model;

    public AddNewLoadsConsumer(AddNewLoadsModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final void accept(Object value) throws Exception {
        // The value is cast without a check, so a variant must only be paired with the stream that
        // emits its type, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0: {
                this.model.onAddAutoloadError((Throwable) value);
                return;
            }
            default: {
                this.model.onInfoLoaded((AutoloadWithNames) value);
                return;
            }
        }
    }
}
