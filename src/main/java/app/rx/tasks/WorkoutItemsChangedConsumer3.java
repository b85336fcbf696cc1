/*
 * Success callback that forwards an updated WorkoutEntity to the workout presenter through
 * workoutItemsChanged.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutItemsChangedConsumer3 implements Consumer<WorkoutEntity> {

    private final WorkoutModel model;

    public WorkoutItemsChangedConsumer3(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(WorkoutEntity workout) {
        // When the model has no presenter, the workout is dropped instead of raising a
        // NullPointerException.
        if (model.getPresenter() != null) {
            model.getPresenter().workoutItemsChanged(workout);
        }
    }
}
