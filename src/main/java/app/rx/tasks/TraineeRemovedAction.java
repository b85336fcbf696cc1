/*
 * Completion action that tells the presenter the stored trainee was removed from the plan. It does
 * nothing if the presenter has been detached by then.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.model.AllAssignedToPlanModel;

import io.reactivex.functions.Action;

public final class TraineeRemovedAction implements Action {
    public final AllAssignedToPlanModel model;
    public final Trainee trainee;

    public TraineeRemovedAction(AllAssignedToPlanModel model, Trainee trainee) {
        this.model = model;
        this.trainee = trainee;
    }

    @Override
    public void run() {
        if (model.getPresenter() != null) {
            model.getPresenter().traineeRemovedFromPlan(trainee);
        }
    }
}
