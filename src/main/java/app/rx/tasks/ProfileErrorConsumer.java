/*
 * Passes a profile stream error to BaseProfileModel.handleError. With it goes a RestoreAttemptCall
 * built from the same model and the stored key, giving handleError a follow-up call bound to that
 * key.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseProfileModel;

import io.reactivex.functions.Consumer;

public final class ProfileErrorConsumer implements Consumer {
    public final BaseProfileModel model;
    public final String key;

    public ProfileErrorConsumer(BaseProfileModel model, String key) {
        this.model = model;
        this.key = key;
    }

    @Override
    public final void accept(Object param) {
        Throwable t = (Throwable) param;
        model.handleError(t, new RestoreAttemptCall(model, key));
    }
}
