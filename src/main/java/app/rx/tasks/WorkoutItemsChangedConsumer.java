/*
 * Passes an updated WorkoutEntity to the workout presenter's workoutItemsChanged; if the presenter
 * is null the update is dropped, so nothing is queued for a later presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutItemsChangedConsumer implements Consumer<WorkoutEntity> {
    public final WorkoutModel model;

    public WorkoutItemsChangedConsumer(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(WorkoutEntity workoutEntity) {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutItemsChanged(workoutEntity);
        }
    }
}
