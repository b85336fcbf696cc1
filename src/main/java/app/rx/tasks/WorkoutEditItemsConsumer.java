/*
 * Delivers the prepared items for the workout edit dialog to the CreateNewPlanModel's presenter
 * via workoutEditDialogItemsReady. The list is dropped when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutEditItemsConsumer implements Consumer {
    public final CreateNewPlanModel model;

    public WorkoutEditItemsConsumer(CreateNewPlanModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object param) {
        List items = (List) param;
        if (model.getPresenter() != null) {
            model.getPresenter().workoutEditDialogItemsReady(items);
        }
    }
}
