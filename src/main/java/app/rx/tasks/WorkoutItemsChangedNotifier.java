/*
 * Sends the changed WorkoutEntity to the workout presenter's workoutItemsChanged. If the model has
 * no presenter at the time, the update is ignored without error.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutItemsChangedNotifier implements Consumer<WorkoutEntity> {
    public final WorkoutModel model;

    public WorkoutItemsChangedNotifier(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public final void accept(WorkoutEntity workout) {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutItemsChanged(workout);
        }
    }
}
