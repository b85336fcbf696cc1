/*
 * Completion action that only logs an info line tagged with WorkoutModel's simple name; one
 * shared, stateless instance serves all callers.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Action;

public final class WorkoutTextUpdatedAction implements Action {
    public static final WorkoutTextUpdatedAction instance = new WorkoutTextUpdatedAction();

    @Override
    public void run() {
        Logger.i(WorkoutModel.class.getSimpleName(), "text exercise item updated");
    }
}
