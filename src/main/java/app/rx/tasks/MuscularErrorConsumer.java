package app.rx.tasks;

import air.com.musclemotion.model.MuscularModel;

import io.reactivex.functions.Consumer;

/**
 * Hands a muscle load error to the model together with a MuscleLoadTask for the same asset id.
 */
public final class MuscularErrorConsumer implements Consumer<Throwable> {
    public final MuscularModel model;
    public final String assetId;

    public MuscularErrorConsumer(MuscularModel model, String assetId) {
        this.model = model;
        this.assetId = assetId;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new MuscleLoadTask(model, assetId));
    }
}
