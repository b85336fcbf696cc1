package app.rx.tasks;

import air.com.musclemotion.model.ExerciseModel;

import java.util.concurrent.Callable;

/**
 * Deferred call to ExerciseModel.loadExercise with the arguments captured at construction; call
 * always returns null, so only the side effect matters.
 */
public final class ExerciseLoadTask implements Callable<Object> {
    public final ExerciseModel model;
    public final String exerciseId;
    public final String bodyPartName;
    public final String workoutType;
    public final String difficulty;

    public ExerciseLoadTask(ExerciseModel model, String exerciseId, String bodyPartName,
                     String workoutType, String difficulty) {
        this.model = model;
        this.exerciseId = exerciseId;
        this.bodyPartName = bodyPartName;
        this.workoutType = workoutType;
        this.difficulty = difficulty;
    }

    @Override
    public final Object call() {
        model.loadExercise(exerciseId, bodyPartName, workoutType, difficulty);
        return null;
    }
}
