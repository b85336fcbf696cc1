/*
 * Delivers the loaded list of WorkoutEntity items to the presenter's workoutsLoaded, or drops it
 * when the model has no presenter attached at delivery time.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.BaseWorkoutsModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutsLoadedConsumer implements Consumer<List<WorkoutEntity>> {
    public final BaseWorkoutsModel model;

    public WorkoutsLoadedConsumer(BaseWorkoutsModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<WorkoutEntity> items) {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutsLoaded(items);
        }
    }
}
