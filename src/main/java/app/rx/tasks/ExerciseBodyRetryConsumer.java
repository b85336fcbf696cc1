/*
 * On error it hands the throwable to the model along with a new ExerciseImagesTask. That task is
 * built from the same exercises, position, count and tag, so the model can decide how to react and
 * can run the same image load again.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseBodyModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ExerciseBodyRetryConsumer implements Consumer<Throwable> {

    private final ExerciseBodyModel model;
    private final List<String[]> exercises;
    private final int position;
    private final int count;
    private final String tag;

    public ExerciseBodyRetryConsumer(ExerciseBodyModel model, List<String[]> exercises, int position, int count, String tag) {
        this.model = model;
        this.exercises = exercises;
        this.position = position;
        this.count = count;
        this.tag = tag;
    }

    @Override
    public void accept(Throwable throwable) {
        // A fresh task is built for each error, so every retry starts from the original arguments.
        model.handleError(throwable,
                new ExerciseImagesTask(this.model, this.exercises, this.position, this.count, this.tag));
    }
}
