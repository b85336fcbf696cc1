package app.rx.tasks;

import air.com.musclemotion.model.CreateNewPlanModel;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that invokes {@link CreateNewPlanModel#createNewWorkout(Context, String, int)}
 * to create new workout
 */
public final class CreateWorkoutTask implements Callable {

    public final CreateNewPlanModel model;

    public final Context context;

    public final String title;

    public final int count;

    public CreateWorkoutTask(CreateNewPlanModel model, Context context, String title, int count) {
        this.model = model;
        this.context = context;
        this.title = title;
        this.count = count;
    }

    /**
     * Always returns null; the call matters only for the workout it creates through the model.
     */
    @Override
    public Object call() {
        model.createNewWorkout(context, title, count);
        return null;
    }
}
