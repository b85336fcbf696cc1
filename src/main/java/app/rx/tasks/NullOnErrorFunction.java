package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * {@link Function} that returns null in case of error.
 */

public final class NullOnErrorFunction implements Function<Throwable, List<WorkoutEntity>> {

    public static final NullOnErrorFunction instance = new NullOnErrorFunction();

    @Override
    public List<WorkoutEntity> apply(Throwable throwable) {
        // The error is ignored, and every failure maps to a null workout list.
        return null;
    }
}
