/*
 * Passes a load error to the muscular anatomy model together with a new MuscleDataLoadTask over
 * the same model and context. This gives handleError a task that repeats the data load.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MuscularAnatomyModel;

import android.content.Context;

import io.reactivex.functions.Consumer;

public final class MuscleAnatomyErrorHandler implements Consumer<Throwable> {
    public final MuscularAnatomyModel model;
    public final Context context;

    public MuscleAnatomyErrorHandler(MuscularAnatomyModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public final void accept(Throwable throwable) {
        model.handleError(throwable, new MuscleDataLoadTask(model, context));
    }
}
