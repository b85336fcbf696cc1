/*
 * Callable that starts a muscle load by calling the model's loadMuscle with the stored muscle id
 * and context, and always returns null; MuscleRetryRunnable builds one when it hands an error to
 * the model.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ByModelExercisesModel;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoadMuscleTask implements Callable<Object> {
    public final ByModelExercisesModel model;
    public final String muscleId;
    public final Context context;

    public LoadMuscleTask(ByModelExercisesModel model, String muscleId, Context context) {
        this.model = model;
        this.muscleId = muscleId;
        this.context = context;
    }

    @Override
    public Object call() {
        model.loadMuscle(muscleId, context);
        return null;
    }
}
