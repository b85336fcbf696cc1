/*
 * Delivers the list of items for the workout delete dialog to the create-plan presenter, and
 * silently does nothing when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutDeleteItemsConsumer implements Consumer<List> {
    public final CreateNewPlanModel model;

    public WorkoutDeleteItemsConsumer(CreateNewPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(List items) {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutDeleteDialogItemsReady(items);
        }
    }
}
