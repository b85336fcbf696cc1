/*
 * Pairs a loaded workout name with the workout id fixed at construction and hands both to the
 * create-plan presenter; when the presenter is null the name is dropped.
 */
package app.rx.tasks;

import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class WorkoutNameConsumer implements Consumer<String> {
    public final CreateNewPlanModel model;
    public final String workoutId;

    public WorkoutNameConsumer(CreateNewPlanModel model, String workoutId) {
        this.model = model;
        this.workoutId = workoutId;
    }

    @Override
    public void accept(String workoutName) {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutNameLoaded(workoutId, workoutName);
        }
    }
}
