package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

/**
 * {@link Function} that returns an empty list in case of error.
 */

public final class NullOnErrorFunction implements Function<Throwable, List<WorkoutEntity>> {

    public static final NullOnErrorFunction instance = new NullOnErrorFunction();

    @Override
    public List<WorkoutEntity> apply(Throwable throwable) {
        // The error is ignored, and every failure maps to an empty workout list.
        return Collections.emptyList();
    }
}
