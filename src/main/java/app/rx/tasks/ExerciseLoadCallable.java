/*
 * Callable that runs the model's loadExercise for the body id captured at construction.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseBodyModel;

import java.util.concurrent.Callable;

public final class ExerciseLoadCallable implements Callable<Object> {

    private final ExerciseBodyModel model;
    private final String bodyId;

    public ExerciseLoadCallable(ExerciseBodyModel model, String bodyId) {
        this.model = model;
        this.bodyId = bodyId;
    }

    @Override
    public Object call() {
        model.loadExercise(bodyId);
        // The work is the side effect of loadExercise; null is returned because no value is
        // produced.
        return null;
    }
}
