/*
 * Emits true when a WorkoutsWithAddedExercise with the given id is found and false otherwise, then
 * completes, so a workout marked by WorkoutExerciseAdder reads as true.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.WorkoutsWithAddedExercise;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WorkoutExistsChecker implements ObservableOnSubscribe {
    public final String workoutId;

    public WorkoutExistsChecker(String workoutId) {
        this.workoutId = workoutId;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        WorkoutsWithAddedExercise work = AppHelpers.findFirstRefreshed(WorkoutsWithAddedExercise.class, "id", workoutId);
        emitter.onNext(work != null);
        emitter.onComplete();
    }
}
