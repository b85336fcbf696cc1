/*
 * Action that tells the EditSetsModel's presenter a workout item was updated, passing the flag
 * captured at construction. It does nothing when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.EditSetsModel;

import io.reactivex.functions.Action;

public final class WorkoutItemUpdatedAction implements Action {
    public final EditSetsModel model;
    public final boolean flag;

    public WorkoutItemUpdatedAction(EditSetsModel model, boolean flag) {
        this.model = model;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutItemUpdated(flag);
        }
    }
}
