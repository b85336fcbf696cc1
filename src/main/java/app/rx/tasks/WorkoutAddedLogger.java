/*
 * A completion action that writes a debug log under WorkoutModel's name when a workout is added to
 * an exercise that was already added. One shared instance is reused.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Action;

public final class WorkoutAddedLogger implements Action {
    public static final WorkoutAddedLogger instance = new WorkoutAddedLogger();

    @Override
    public final void run() {
        Logger.d(WorkoutModel.class.getSimpleName(), "workout added to already added exercise");
    }
}
