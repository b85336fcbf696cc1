/*
 * On each updated workout, tells the presenter that the workout items changed and then that an
 * exercise item was created, in that order. Nothing happens when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutUpdateConsumer implements Consumer<WorkoutEntity> {
    public final WorkoutModel model;

    public WorkoutUpdateConsumer(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(WorkoutEntity workoutEntity) {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutItemsChanged(workoutEntity);
            model.getPresenter().exerciseItemCreated();
        }
    }
}
