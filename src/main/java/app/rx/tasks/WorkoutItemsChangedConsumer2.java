/*
 * Pushes each updated WorkoutEntity to the presenter's workoutItemsChanged as the source emits it,
 * and skips delivery while the model has no presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutItemsChangedConsumer2 implements Consumer<WorkoutEntity> {
    public final WorkoutModel model;

    public WorkoutItemsChangedConsumer2(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(WorkoutEntity workoutEntity) {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutItemsChanged(workoutEntity);
        }
    }
}
