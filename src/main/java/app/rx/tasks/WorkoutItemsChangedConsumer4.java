/*
 * Delivers a changed WorkoutEntity from an RxJava stream to the WorkoutModel's presenter through
 * workoutItemsChanged. It does nothing when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that invokes {@link IWorkoutPA.MA#workoutItemsChanged(WorkoutEntity)}
 * with the changed workout.
 */

public final class WorkoutItemsChangedConsumer4 implements Consumer<WorkoutEntity> {

    public final WorkoutModel model;

    public WorkoutItemsChangedConsumer4(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(WorkoutEntity workoutEntity) {
        // The null check drops the update when the presenter has already gone.
        if (model.getPresenter() != null) {
            model.getPresenter().workoutItemsChanged(workoutEntity);
        }
    }
}
