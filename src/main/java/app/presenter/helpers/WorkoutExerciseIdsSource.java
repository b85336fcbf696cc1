/*
 * Observable source that defers computing a workout's ordered exercise ids until subscription,
 * then emits that list once and completes.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class WorkoutExerciseIdsSource implements ObservableOnSubscribe<List<String>> {

    private final WorkoutEntity workout;

    public WorkoutExerciseIdsSource(WorkoutEntity workout) {
        this.workout = workout;
    }

    @Override
    public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
        // The ordering comes entirely from WorkoutUtils, and an exception thrown there becomes the
        // stream's error.
        e.onNext(WorkoutUtils.prepareOrderedWorkoutExerciseItemsIds(workout));
        e.onComplete();
    }
}
