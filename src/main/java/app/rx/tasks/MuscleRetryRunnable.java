/*
 * Runnable that defers error handling: when run, it passes the captured error to the model's
 * handleError along with a LoadMuscleTask for the same model, muscle id and context.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ByModelExercisesModel;

import android.content.Context;

public final class MuscleRetryRunnable implements Runnable {
    public final ByModelExercisesModel model;
    public final Throwable error;
    public final String muscleId;
    public final Context context;

    public MuscleRetryRunnable(ByModelExercisesModel model, Throwable error, String muscleId, Context context) {
        this.model = model;
        this.error = error;
        this.muscleId = muscleId;
        this.context = context;
    }

    @Override
    public void run() {
        ByModelExercisesModel model = this.model;
        model.handleError(error, new LoadMuscleTask(model, muscleId, context));
    }
}
