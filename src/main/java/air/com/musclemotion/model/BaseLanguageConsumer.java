/*
 * Forwards stream events to BaseLanguageModel: kind 0 starts clearing sync data, and any other
 * kind reports the value as an error.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

public final class BaseLanguageConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final BaseLanguageModel model;

    public BaseLanguageConsumer(BaseLanguageModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // The emitted value is not read here, so its type does not matter for kind 0.
                model.processClearSyncData();
                return;
            default:
                BaseLanguageModel.onLanguageError(model, (Throwable) o);
                return;
        }
    }
}
