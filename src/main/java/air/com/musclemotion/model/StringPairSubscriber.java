package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class StringPairSubscriber implements ObservableOnSubscribe {
    // Selects which model source runs on subscribe.
    public final int kind;
    public final String firstValue;
    public final String secondValue;

    /**
     * Both strings are passed on in the order given, so callers must match the parameter order of
     * the target loader.
     */
    public StringPairSubscriber(String firstValue, String secondValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Kind 0 loads an exercise; any other kind does nothing.
        switch (kind) {
            case 0:
                ExerciseModel.loadExercise(firstValue, secondValue, emitter);
                return;
        }
    }
}
