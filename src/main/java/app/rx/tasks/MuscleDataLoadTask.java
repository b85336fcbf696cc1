/*
 * A Callable that runs MuscularAnatomyModel.loadData with the captured context.
 * MuscleAnatomyErrorHandler creates one on failure, and call returns null because any result
 * travels through the model.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MuscularAnatomyModel;

import android.content.Context;

import java.util.concurrent.Callable;

public final class MuscleDataLoadTask implements Callable<Object> {
    public final MuscularAnatomyModel model;
    public final Context context;

    public MuscleDataLoadTask(MuscularAnatomyModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public final Object call() {
        model.loadData(context);
        return null;
    }
}
