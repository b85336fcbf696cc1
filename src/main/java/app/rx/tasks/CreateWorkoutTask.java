/*
 * Wraps a call to CreateNewPlanModel.createNewWorkout with a fixed context, plan id and selected
 * day, so that it can run later as a Callable, for example on an Rx scheduler.
 */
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

    public final String planId;

    public final int selectedDay;

    public CreateWorkoutTask(CreateNewPlanModel model, Context context, String planId, int selectedDay) {
        this.model = model;
        this.context = context;
        this.planId = planId;
        this.selectedDay = selectedDay;
    }

    @Override
    public Object call() {
        model.createNewWorkout(context, planId, selectedDay);
        // The raw Callable always yields null, and the work is done only through the model's side
        // effects.
        return null;
    }
}
