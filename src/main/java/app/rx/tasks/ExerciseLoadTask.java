/*
 * Wraps a call to ExerciseModel.loadExercise as a Callable. It keeps the exercise id, video id,
 * start screen and sender given at construction, so the same load can be run later.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseModel;

import java.util.concurrent.Callable;

public final class ExerciseLoadTask implements Callable<Object> {
    public final ExerciseModel model;
    public final String exerciseId;
    public final String specificVideoId;
    public final String startScreen;
    public final String senderId;

    public ExerciseLoadTask(ExerciseModel model, String exerciseId, String specificVideoId,
                     String startScreen, String senderId) {
        this.model = model;
        this.exerciseId = exerciseId;
        this.specificVideoId = specificVideoId;
        this.startScreen = startScreen;
        this.senderId = senderId;
    }

    @Override
    public final Object call() {
        model.loadExercise(exerciseId, specificVideoId, startScreen, senderId);
        // The return value carries nothing; the work is the side effect on the model.
        return null;
    }
}
