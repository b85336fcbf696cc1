/*
 * Emits the name of the workout with the given id, looked up in refreshed data, then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WorkoutNameSource implements ObservableOnSubscribe<String> {

    private final String id;

    public WorkoutNameSource(String workoutId) {
        id = workoutId;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        WorkoutEntity workout = AppHelpers.findFirstRefreshed(WorkoutEntity.class, "id", id);
        // An unknown id yields an empty string rather than an error, so a missing workout still
        // produces one value.
        emitter.onNext(workout != null ? workout.getName() : "");
        emitter.onComplete();
    }
}
