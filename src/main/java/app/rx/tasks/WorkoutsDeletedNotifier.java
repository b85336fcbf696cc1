/*
 * Tells the create-new-plan presenter which workouts were deleted, casting the model's presenter
 * to ICreateNewPlanPA.MA before the call. When no presenter is attached, the deleted list is
 * ignored.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutsDeletedNotifier implements Consumer<List<WorkoutEntity>> {
    public final CreateNewPlanModel model;

    public WorkoutsDeletedNotifier(CreateNewPlanModel model) {
        this.model = model;
    }

    @Override
    public final void accept(List<WorkoutEntity> workoutEntities) {
        if (model.getPresenter() != null) {
            ((ICreateNewPlanPA.MA) model.getPresenter()).workoutsDeleted(workoutEntities);
        }
    }
}
