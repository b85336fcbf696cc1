/*
 * Routes a stream error to SkeletalModel.handleError with a null second argument, so unlike
 * ProfileErrorConsumer no follow-up call is supplied.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SkeletalModel;

import io.reactivex.functions.Consumer;

public final class SkeletalErrorConsumer implements Consumer {
    public final SkeletalModel model;

    public SkeletalErrorConsumer(SkeletalModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object param) {
        Throwable error = (Throwable) param;
        model.handleError(error, null);
    }
}
