/*
 * Observable source that emits the single SubMuscleCJ supplied at construction and then completes,
 * wrapping an already-available value as a stream for each subscriber.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.SubMuscleCJ;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SubMuscleEmitter implements ObservableOnSubscribe<SubMuscleCJ> {
    public final SubMuscleCJ muscle;

    public SubMuscleEmitter(SubMuscleCJ muscle) {
        this.muscle = muscle;
    }

    @Override
    public void subscribe(ObservableEmitter<SubMuscleCJ> e) {
        e.onNext(muscle);
        e.onComplete();
    }
}
