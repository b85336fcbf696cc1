/*
 * Success consumer that passes a loaded WorkoutEntity to the workout presenter via workoutLoaded,
 * and only when a presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutLoadedConsumer implements Consumer<WorkoutEntity> {

    private final WorkoutModel model;

    public WorkoutLoadedConsumer(WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(WorkoutEntity workout) {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutLoaded(workout);
        }
    }
}
