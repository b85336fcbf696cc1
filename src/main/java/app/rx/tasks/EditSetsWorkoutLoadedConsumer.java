/*
 * Success callback that forwards a loaded WorkoutEntity to the edit-sets presenter through
 * workoutLoaded.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.EditSetsModel;

import io.reactivex.functions.Consumer;

public final class EditSetsWorkoutLoadedConsumer implements Consumer<WorkoutEntity> {

    private final EditSetsModel model;

    public EditSetsWorkoutLoadedConsumer(EditSetsModel model) {
        this.model = model;
    }

    @Override
    public void accept(WorkoutEntity workout) {
        // When the model has no presenter, the workout is dropped instead of raising a
        // NullPointerException.
        if (model.getPresenter() != null) {
            model.getPresenter().workoutLoaded(workout);
        }
    }
}
