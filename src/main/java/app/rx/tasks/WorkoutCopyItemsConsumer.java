/*
 * Passes the items prepared for the workout copy dialog to the new-plan model's presenter through
 * workoutCopyDialogItemsReady, and skips delivery when the presenter is null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutCopyItemsConsumer implements Consumer<List> {
    public final CreateNewPlanModel model;

    public WorkoutCopyItemsConsumer(CreateNewPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(List items) {
        CreateNewPlanModel model = this.model;
        if (model.getPresenter() != null) {
            model.getPresenter().workoutCopyDialogItemsReady(items);
        }
    }
}
