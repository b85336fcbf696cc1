/*
 * Receives the id of a newly created workout and passes it to the CreateNewPlanModel's presenter,
 * together with the workout name captured at construction.
 */
package app.rx.tasks;

import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class WorkoutCreatedConsumer implements Consumer<String> {
    public final CreateNewPlanModel model;
    public final String workoutName;

    public WorkoutCreatedConsumer(CreateNewPlanModel model, String workoutName) {
        this.model = model;
        this.workoutName = workoutName;
    }

    @Override
    public void accept(String workoutId) {
        // The name comes from the constructor, not from the stream. The call is skipped when there
        // is no presenter.
        if (model.getPresenter() != null) {
            model.getPresenter().workoutCreated(workoutName, workoutId);
        }
    }
}
