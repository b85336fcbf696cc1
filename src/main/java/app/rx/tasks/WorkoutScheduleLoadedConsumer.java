/*
 * Delivers a map of workout lists, keyed by string, from an RxJava stream to the
 * WorkoutScheduleModel's presenter through workoutsLoaded. It does nothing when no presenter is
 * attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.presenter.IWorkoutSchedulePA;
import air.com.musclemotion.model.WorkoutScheduleModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * {@link Consumer} that invokes {@link IWorkoutSchedulePA.MA#workoutsLoaded(HashMap)}
 */

public final class WorkoutScheduleLoadedConsumer implements Consumer<HashMap<String, List<WorkoutEntity>>> {

    public final WorkoutScheduleModel model;

    public WorkoutScheduleLoadedConsumer(WorkoutScheduleModel model) {
        this.model = model;
    }

    @Override
    public void accept(HashMap<String, List<WorkoutEntity>> workouts) {
        if (model.getPresenter() != null) {
            // The map is passed on as received, and nothing is copied or checked here.
            model.getPresenter().workoutsLoaded(workouts);
        }
    }
}
