/*
 * Emits a new inner AdapterLoader bound to the search model; the loader is created on
 * subscription, and a null model fails through requireNonNull before any item is emitted.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SearchWorkoutExercisesModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

public final class SearchExercisesEmitter implements ObservableOnSubscribe {
    public final SearchWorkoutExercisesModel model;

    public SearchExercisesEmitter(SearchWorkoutExercisesModel model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Objects.requireNonNull(model);
        emitter.onNext(model.new AdapterLoader());
    }
}
