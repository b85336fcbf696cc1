package air.com.musclemotion.model;

import air.com.musclemotion.entities.SubMuscleCJ;

import io.reactivex.ObservableEmitter;

/**
 * Hands on a stored sub-muscle, or an error when none is stored.
 */
public final class StoredSubMuscleEmitter {

    public static void emitSubMuscle(SubMuscleCJ subMuscle, ObservableEmitter emitter) {
        if (subMuscle == null) {
            emitter.onError(new Throwable("No such sub-muscle in database"));
        } else {
            emitter.onNext(subMuscle);
            emitter.onComplete();
        }
    }
}
