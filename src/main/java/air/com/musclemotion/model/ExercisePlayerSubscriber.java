/*
 * Turns BaseExercisePlayerModel's static emitExerciseDetails into an ObservableOnSubscribe.
 * Nothing is emitted until something subscribes, and each subscription runs the call again with
 * the stored model, the key and that subscriber's emitter.
 */
package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Every mode emits exercise details.
 */
public final class ExercisePlayerSubscriber implements ObservableOnSubscribe {
    public final BaseExercisePlayerModel model;
    public final int mode;
    public final String key;

    public ExercisePlayerSubscriber(final BaseExercisePlayerModel model, final String key, final int mode) {
        this.mode = mode;
        this.model = model;
        this.key = key;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (mode) {
            default:
                BaseExercisePlayerModel.emitExerciseDetails(model, key, emitter);
                break;
        }
    }
}
