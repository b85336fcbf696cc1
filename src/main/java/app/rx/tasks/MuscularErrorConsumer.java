package app.rx.tasks;

import air.com.musclemotion.model.MuscularModel;

import io.reactivex.functions.Consumer;

/**
 * Hands a muscle load error to the model together with a MuscleLoadTask for the same key.
 */
public final class MuscularErrorConsumer implements Consumer<Throwable> {
    public final MuscularModel model;
    public final String key;

    public MuscularErrorConsumer(MuscularModel model, String key) {
        this.model = model;
        this.key = key;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new MuscleLoadTask(model, key));
    }
}
