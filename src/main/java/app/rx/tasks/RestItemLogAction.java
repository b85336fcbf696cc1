/*
 * Stateless completion action that logs that a rest item was updated, under the workout model's
 * tag; the shared INSTANCE can be reused.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Action;

public final class RestItemLogAction implements Action {
    public static final RestItemLogAction INSTANCE = new RestItemLogAction();

    @Override
    public void run() {
        Logger.i(WorkoutModel.class.getSimpleName(), "rest item updated");
    }
}
